package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class RecentCallButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	RecentCallButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called when Recent callers button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. If isLoaded(), only show() is called and the recent
		// calls screen isn't started here.
		activity.navigationPending = true;
		if (activity.recentCallInterstitial.isLoaded()) {
			activity.recentCallInterstitial.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Hot_Bhabhi_Recent_CallActivity.class));
		}
	}
}
