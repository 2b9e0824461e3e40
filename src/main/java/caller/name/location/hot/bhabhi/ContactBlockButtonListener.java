package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class ContactBlockButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	ContactBlockButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called when contact block button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		try {
			// navigationPending is set first. If isLoaded(), only show() runs and no screen starts
			// here. Exceptions are swallowed.
			activity.navigationPending = true;
			if (activity.contactBlockInterstitial.isLoaded()) {
				activity.contactBlockInterstitial.show();
			} else {
				activity.startActivity(new Intent(activity,
						Hot_Bhabhi_Contact_BlockActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
