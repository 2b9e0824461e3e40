// Stand-in for Google Maps' UI settings: the text map has no gestures or buttons to switch.
package com.google.android.gms.maps;

public class UiSettings {

	public void a(boolean on) {
	}

	public void b(boolean on) {
	}

	public void f(boolean on) {
	}

	public void h(boolean on) {
	}
}
