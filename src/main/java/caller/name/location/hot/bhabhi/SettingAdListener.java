package caller.name.location.hot.bhabhi;

import android.content.Intent;

/**
 * onAdClosed() starts Hot_Bhabhi_SettingActivity from the activity. onAdFailedToLoad and
 * onAdLoaded() are empty and cause no navigation.
 */
class SettingAdListener extends com.google.android.gms.ads.AdListener {
	final Hot_Bhabhi_HomeActivity activity;

	SettingAdListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when an ad request failed.
	 * 
	 * @param i
	 *            Error code.
	 */
	@Override
	public void onAdFailedToLoad(int i) {
	}

	@Override
	public void onAdLoaded() {
	}

	/**
	 * Opens the settings screen and reloads the interstitial ad.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity, Hot_Bhabhi_SettingActivity.class));
		activity.reloadInterstitial();
	}
}
