// Stand-in for the support library's ActionBarActivity: a FragmentActivity whose
// getSupportActionBar() gives the framework's action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

	public ActionBar getSupportActionBar() {
		// This is never null, even with no action bar, unlike the library's getSupportActionBar().
		return new ActionBar(getActionBar());
	}
}
