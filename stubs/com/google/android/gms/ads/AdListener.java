// Stand-in for Google's ad listener: a() when an ad closes, b() when one loads,
// onAdFailedToLoad(int) when a request fails.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
