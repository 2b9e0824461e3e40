package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class AllContactsButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	AllContactsButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when a view has been clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. If isLoaded(), only show() is called and no screen is
		// started here.
		activity.navigationPending = true;
		if (activity.allContactsInterstitial.isLoaded()) {
			activity.allContactsInterstitial.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Hot_Bhabhi_All_ContactsActivity.class));
		}
	}
}
