// Stand-in for Google Play services' availability check: the map stand-in is always there.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

	/** 0 when the services are available. */
	public static int isGooglePlayServicesAvailable(Context context) {
		return 0;
	}
}
