package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class SettingButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity activity;

	SettingButtonListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method is called when Setting button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Below 3.2 (e.g. 2.3), the interstitial path leads to Hot_Bhabhi_SettingActivity.
			// Otherwise Hot_Bhabhi_SettingActivity opens directly with no isLoaded() check.
			if (Hot_Bhabhi_SplashActivity.androidVersion < 3.2) {
				activity.navigationPending = true;
				if (activity.settingInterstitial.isLoaded()) {
					activity.settingInterstitial.show();
				} else {
					activity.startActivity(new Intent(activity,
							Hot_Bhabhi_SettingActivity.class));
				}
			} else {
				activity.navigationPending = true;
				activity.startActivity(new Intent(
						activity.getApplicationContext(),
						Hot_Bhabhi_SettingActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
