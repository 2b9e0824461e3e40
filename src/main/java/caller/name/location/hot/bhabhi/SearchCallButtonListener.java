package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class SearchCallButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	SearchCallButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called when search caller button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. If isLoaded(), only show() is called and the search
		// screen is not started here.
		activity.navigationPending = true;
		if (activity.searchCallInterstitial.isLoaded()) {
			activity.searchCallInterstitial.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Hot_Bhabhi_Search_CallActivity.class));
		}
	}
}
