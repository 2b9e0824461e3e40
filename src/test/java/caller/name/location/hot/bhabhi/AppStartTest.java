package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app from its launcher activity, as a user starts it: the README's start command runs this
 * and it prints each screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launchFromSplashReachesHome() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Showing: " + splash.getClass().getSimpleName());

		Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
		Hot_Bhabhi_HomeActivity home = Screens.open(splash, Hot_Bhabhi_HomeActivity.class);
		assertTrue(splash.isFinishing());
		System.out.println("Showing: " + home.getClass().getSimpleName());

		// The first run installed the code database and imported mobile.xls.
		assertEquals(1, new CodeDatabase(context).findCities("Mumbai").size());
		ListView bottom = home.findViewById(R.id.bottom_list);
		Screens.waitFor(() -> bottom.getAdapter() != null, 5000);
		assertEquals(3, bottom.getAdapter().getCount());
	}
}
