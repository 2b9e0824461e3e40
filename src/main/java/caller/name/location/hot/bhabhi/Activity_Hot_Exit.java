/*
 * Inflates the exit layout and hands its home view to an ExitHomeClickListener, which receives
 * this activity.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen, opened by back on the home screen: its Home button returns there, and back leaves
 * the app.
 */
public class Activity_Hot_Exit extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_exit);
		// setContentView must run first, or findViewById returns null and this call throws.
		findViewById(R.id.home).setOnClickListener(new ExitHomeClickListener(this));
	}
}
