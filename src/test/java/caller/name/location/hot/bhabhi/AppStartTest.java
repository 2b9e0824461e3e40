/*
 * Robolectric tests that start the launcher activity from the package's launch intent and follow
 * it to home. The first covers a first start: the wait dialog, at least five seconds before home
 * opens, the installed code database and three bottom-list items. The second presets the
 * preferences of a later start and checks the splash's derived values and its delay.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app from its launcher activity, as a user starts it. The README's start command runs the
 * first test, which prints each screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		// The launcher class comes from the launch intent, not a hard-coded name, so the test
		// follows whichever activity the app starts with.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		// setup drives the activity through create, start and resume, so onCreate has run when
		// this returns.
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Showing: " + splash.getClass().getSimpleName());
		return splash;
	}

	@Test
	public void firstStartInstallsTheDatabaseThenOpensHome() throws Exception {
		Activity splash = launch();
		assertEquals("Please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());

		long start = System.currentTimeMillis();
		Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
		// Home may start no sooner than five seconds after launch.
		assertTrue(System.currentTimeMillis() - start >= 5000);
		Hot_Bhabhi_HomeActivity home = Screens.open(splash, Hot_Bhabhi_HomeActivity.class);
		// The splash finishes itself once home starts, so back from home cannot return to it.
		assertTrue(splash.isFinishing());
		System.out.println("Showing: " + home.getClass().getSimpleName());

		// The bundled database is installed and the STD codes of mobile.xls are imported.
		assertEquals(22, new CodeDatabase(context).findCities("Mumbai").get(0).code);
		assertEquals("Airtel", new CodeDatabase(context).getOperatorsByPrefix("9810").get(0).getOperator());
		ListView bottom = home.findViewById(R.id.bottom_list);
		Screens.waitFor(() -> bottom.getAdapter() != null, 5000);
		assertEquals(3, bottom.getAdapter().getCount());
	}

	@Test
	public void laterStartOpensHomeAfterFiveSeconds() throws Exception {
		// commit, not apply, stores the flag before the launch reads it.
		context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
				.putBoolean("isOlddata2", true).commit();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putString("pos", "2").commit();
		Activity splash = launch();
		// The popup position that settings saved as a string, and a two-character release ("15").
		assertEquals(3, prefs.getInt("posi", 0));
		assertEquals(15.0, Hot_Bhabhi_SplashActivity.androidVersion, 0);

		// The condition never holds, so this is a plain four-second wait, and no activity may have
		// started during it.
		Screens.waitFor(() -> false, 4000);
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
		Screens.open(splash, Hot_Bhabhi_HomeActivity.class);
		// On this start no database file of that name exists afterwards.
		assertFalse(context.getDatabasePath(ScripDatabase.databaseName).exists());
	}
}
