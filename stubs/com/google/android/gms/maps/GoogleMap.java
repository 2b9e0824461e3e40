// Stand-in for Google Maps' map: it draws no map. It keeps the markers and the camera it is
// given and shows the last marker's title and coordinates as plain text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;

	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public CameraPosition camera;
	private final UiSettings settings = new UiSettings();
	TextView view;

	/** Sets the map type; the text map has only one. */
	public void setMapType(int mapType) {
	}

	public UiSettings getUiSettings() {
		return settings;
	}

	/** Removes every marker. */
	public void clear() {
		markers.clear();
		show();
	}

	/** Adds a marker. */
	public void addMarker(MarkerOptions marker) {
		markers.add(marker);
		show();
	}

	/** Moves the camera. */
	public void moveCamera(CameraUpdate update) {
		// The camera is only stored, and the text view is not redrawn.
		camera = update.position;
	}

	void show() {
		if (view != null) {
			// Only the newest marker shows, where the real map draws them all.
			view.setText(markers.isEmpty() ? "" : text(markers.get(markers.size() - 1)));
		}
	}

	private static String text(MarkerOptions marker) {
		return marker.title + " (" + marker.position + ")";
	}
}
