// Stand-in for Google Maps' CameraUpdateFactory: newCameraPosition(position) makes an update that
// moves to the position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {

	public static CameraUpdate newCameraPosition(CameraPosition position) {
		return new CameraUpdate(position);
	}
}
