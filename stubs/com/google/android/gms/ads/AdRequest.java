// Stand-in for Google's ad request; Builder.build() makes one.
package com.google.android.gms.ads;

public class AdRequest {

	/** The error code of a request that found no ad. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
