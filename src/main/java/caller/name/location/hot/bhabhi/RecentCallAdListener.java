package caller.name.location.hot.bhabhi;

import android.content.Intent;

/**
 * onAdClosed() starts Hot_Bhabhi_Recent_CallActivity. onAdFailedToLoad and onAdLoaded() are empty,
 * so those events cause no navigation.
 */
class RecentCallAdListener extends com.google.android.gms.ads.AdListener {
	final Hot_Bhabhi_HomeActivity activity;

	RecentCallAdListener(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when an ad request failed.
	 * 
	 * @param i
	 *            error code
	 */
	@Override
	public void onAdFailedToLoad(int i) {
	}

	@Override
	public void onAdLoaded() {
	}

	/**
	 * Opens the recent calls screen and reloads the interstitial ad.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Hot_Bhabhi_Recent_CallActivity.class));
		activity.reloadInterstitial();
	}
}
