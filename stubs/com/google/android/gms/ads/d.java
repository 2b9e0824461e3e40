// Stand-in for Google's ad request builder; a() builds the request.
package com.google.android.gms.ads;

public class d {

	public d a() {
		return this;
	}
}
