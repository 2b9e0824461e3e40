// Stand-in for the support library's FragmentActivity: a framework Activity whose j() gives
// its fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

	public FragmentManager j() {
		return new FragmentManager(getFragmentManager());
	}
}
