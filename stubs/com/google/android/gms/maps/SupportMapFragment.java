// Stand-in for Google Maps' SupportMapFragment: its view is the plain text of the map
// stand-in GoogleMap, which getMap() gives.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		map.view = new TextView(getActivity());
		map.show();
		return map.view;
	}

	public GoogleMap getMap() {
		// This is never null, even before the view exists, unlike the library's getMap().
		return map;
	}
}
