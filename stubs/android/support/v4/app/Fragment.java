// Stand-in for the support library's Fragment: the framework's own Fragment under the
// names the app calls. r() is the hosting activity; K() runs when the fragment resumes.
package android.support.v4.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {

	public final Activity r() {
		return getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		K();
	}

	public void K() {
	}
}
