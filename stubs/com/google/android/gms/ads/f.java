// Stand-in for Google's interstitial ad. No ad service is here: no ad ever loads, so d()
// answers false and every request reports a failed load to the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class f {

	/** The error code of a request that found no ad. */
	public static final int NO_FILL = 3;

	private AdListener listener;

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	public void a(AdListener listener) {
		this.listener = listener;
	}

	/** Requests an ad. */
	public void a(d request) {
		if (listener != null) {
			listener.onAdFailedToLoad(NO_FILL);
		}
	}

	/** Whether an ad is loaded. */
	public boolean d() {
		return false;
	}

	/** Shows the loaded ad. */
	public void f() {
	}
}
