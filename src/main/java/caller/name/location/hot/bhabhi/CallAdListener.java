package caller.name.location.hot.bhabhi;

import android.content.Intent;

/**
 * onAdClosed() starts Hot_Bhabhi_CallActivity. Unlike the home screen listeners, nothing is
 * reloaded, and a failed load does nothing.
 */
class CallAdListener extends com.google.android.gms.ads.AdListener {
	final Hot_Bhabhi_Recent_CallActivity activity;

	CallAdListener(Hot_Bhabhi_Recent_CallActivity activity) {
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

	/**
	 * Opens the call screen.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Hot_Bhabhi_CallActivity.class));
	}
}
