// Stand-in for the StartApp ad SDK's set-up: there is no ad service here.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String applicationId, boolean returnAds) {
	}
}
