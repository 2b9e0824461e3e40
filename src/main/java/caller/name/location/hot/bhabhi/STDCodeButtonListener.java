package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class STDCodeButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	STDCodeButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when STD code button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. When isLoaded() is true, only show() is called and no
		// screen is started here.
		byme.navigationPending = true;
		if (byme.stdCodeInterstitial.isLoaded()) {
			byme.stdCodeInterstitial.show();
		} else {
			byme.startActivity(new Intent(byme.getApplicationContext(),
					Hot_Bhabhi_STDCodeActivity.class));
		}
	}
}
