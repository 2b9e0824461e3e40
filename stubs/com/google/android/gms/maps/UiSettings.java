// Stand-in for Google Maps' UI settings: the switches a/b/f/h are only kept.
package com.google.android.gms.maps;

public class UiSettings {

	public boolean a, b, f, h;

	public void a(boolean on) {
		a = on;
	}

	public void b(boolean on) {
		b = on;
	}

	public void f(boolean on) {
		f = on;
	}

	public void h(boolean on) {
		h = on;
	}
}
