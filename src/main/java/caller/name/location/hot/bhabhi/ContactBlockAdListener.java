package caller.name.location.hot.bhabhi;

import android.content.Intent;

/**
 * onAdClosed() starts Hot_Bhabhi_Contact_BlockActivity from the activity. onAdFailedToLoad and
 * onAdLoaded() are empty and cause no navigation.
 */
class ContactBlockAdListener extends com.google.android.gms.ads.AdListener {
	final Hot_Bhabhi_HomeActivity activity;

	ContactBlockAdListener(Hot_Bhabhi_HomeActivity activity) {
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
	 * Opens the contact block screen and reloads the interstitial ad.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity,
				Hot_Bhabhi_Contact_BlockActivity.class));
		activity.reloadInterstitial();
	}
}
