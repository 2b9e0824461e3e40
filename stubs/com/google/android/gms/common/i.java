// Stand-in for Google Play services' availability check: the map stand-in is always there.
package com.google.android.gms.common;

import android.content.Context;

public class i {

	/** 0 when the services are available. */
	public static int a(Context context) {
		return 0;
	}
}
