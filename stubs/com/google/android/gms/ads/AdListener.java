// Stand-in for Google's ad listener: onAdClosed() when an ad closes, onAdLoaded() when one
// loads, onAdFailedToLoad(int) when a request fails.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
