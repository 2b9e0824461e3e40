package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class ISDCodeButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	ISDCodeButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called when ISD code button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. If isLoaded(), only show() is called and no screen is
		// started here.
		activity.navigationPending = true;
		if (activity.isdCodeInterstitial.isLoaded()) {
			activity.isdCodeInterstitial.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Hot_Bhabhi_ISDCodeActivity.class));
		}
	}
}
