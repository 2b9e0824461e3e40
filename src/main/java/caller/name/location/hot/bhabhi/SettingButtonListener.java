package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class SettingButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	SettingButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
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
				byme.navigationPending = true;
				if (byme.settingInterstitial.isLoaded()) {
					byme.settingInterstitial.show();
				} else {
					byme.startActivity(new Intent(byme,
							Hot_Bhabhi_SettingActivity.class));
				}
			} else {
				byme.navigationPending = true;
				byme.startActivity(new Intent(
						byme.getApplicationContext(),
						Hot_Bhabhi_SettingActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
