// Stand-in for Google Maps' camera update: a(position) makes one that moves to the position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class b {

	final CameraPosition position;

	private b(CameraPosition position) {
		this.position = position;
	}

	public static b a(CameraPosition position) {
		return new b(position);
	}
}
