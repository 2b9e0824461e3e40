package caller.name.location.hot.bhabhi;

import android.content.Intent;

/**
 * onAdClosed() starts Hot_Bhabhi_CallActivity. Unlike the home screen listeners, nothing is
 * reloaded, and a failed load does nothing.
 */
class CallAdListener extends com.google.android.gms.ads.AdListener {
	final Hot_Bhabhi_Recent_CallActivity byme;

	CallAdListener(Hot_Bhabhi_Recent_CallActivity byme) {
		this.byme = byme;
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
		byme.startActivity(new Intent(byme.getApplicationContext(),
				Hot_Bhabhi_CallActivity.class));
	}
}
