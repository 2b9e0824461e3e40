package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class ISDCodeButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	ISDCodeButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when ISD code button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. When isLoaded() is true, only show() is called and no
		// screen is started here.
		byme.navigationPending = true;
		if (byme.isdCodeInterstitial.isLoaded()) {
			byme.isdCodeInterstitial.show();
		} else {
			byme.startActivity(new Intent(byme.getApplicationContext(),
					Hot_Bhabhi_ISDCodeActivity.class));
		}
	}
}
