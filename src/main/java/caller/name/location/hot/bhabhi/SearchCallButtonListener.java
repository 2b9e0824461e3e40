package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class SearchCallButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	SearchCallButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when search caller button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. When isLoaded() is true, only show() is called and the
		// search screen is not started here.
		byme.navigationPending = true;
		if (byme.searchCallInterstitial.isLoaded()) {
			byme.searchCallInterstitial.show();
		} else {
			byme.startActivity(new Intent(byme.getApplicationContext(),
					Hot_Bhabhi_Search_CallActivity.class));
		}
	}
}
