// Stand-in for Google's banner ad view. No ad service is here, so it stays empty and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Requests a banner. */
	public void loadAd(AdRequest request) {
	}
}
