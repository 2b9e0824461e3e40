/*
 * Exercises the home screen after the code database is installed. Each button must start its own
 * screen, and the dangerous permissions must be asked for in one request. The bottom list must
 * fill three distinct rows with icons once its background work ends. Back must lead to the exit
 * screen, whose home button leads back to home.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Hot_Bhabhi_HomeActivity home;

	@Before
	public void setUp() {
		Screens.installDatabase();
		home = Robolectric.buildActivity(Hot_Bhabhi_HomeActivity.class).setup().get();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		// The two arrays are parallel: button i must start screen i.
		int[] buttons = { R.id.search_call, R.id.recent_call, R.id.all_contacts, R.id.contact_block,
				R.id.std_code, R.id.isd_code, R.id.setting };
		Class<?>[] screens = { Hot_Bhabhi_Search_CallActivity.class, Hot_Bhabhi_Recent_CallActivity.class,
				Hot_Bhabhi_All_ContactsActivity.class, Hot_Bhabhi_Contact_BlockActivity.class,
				Hot_Bhabhi_STDCodeActivity.class, Hot_Bhabhi_ISDCodeActivity.class,
				Hot_Bhabhi_SettingActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// Screens.open takes the next started intent, so each click's intent is checked and
			// used up before the next click.
			assertNotNull(Screens.open(home, screens[i].asSubclass(Activity.class)));
		}
	}

	@Test
	public void asksOnceForTheDangerousPermissions() {
		// The whole requested array is compared in order with PERMISSIONS; the shadow keeps only
		// the latest request.
		assertEquals(Arrays.asList(Hot_Bhabhi_HomeActivity.PERMISSIONS),
				Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
	}

	@Test
	public void bottomListShowsThreeDistinctEntriesWithIcons() {
		ListView bottom = home.findViewById(R.id.bottom_list);
		// The adapter is set by background work, so the test waits for it.
		Screens.waitFor(() -> bottom.getAdapter() != null, 5000);
		ListAdapter adapter = bottom.getAdapter();
		assertEquals(3, adapter.getCount());
		Set<String> labels = new HashSet<String>();
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, bottom);
			labels.add(((TextView) row.findViewById(R.id.bottom_name)).getText().toString());
			ImageView icon = row.findViewById(R.id.bottom_icon);
			// Icons load after the row is built, so each row waits for its own drawable.
			Screens.waitFor(() -> icon.getDrawable() != null, 5000);
			assertNotNull(icon.getDrawable());
		}
		// A set of size 3 proves the three labels differ.
		assertEquals(3, labels.size());
	}

	@Test
	public void backOpensTheExitScreenWhoseHomeButtonReturns() {
		home.onBackPressed();
		assertTrue(home.isFinishing());
		Activity_Hot_Exit exit = Screens.open(home, Activity_Hot_Exit.class);
		exit.findViewById(R.id.home).performClick();
		assertTrue(exit.isFinishing());
		Screens.open(exit, Hot_Bhabhi_HomeActivity.class);

		// A separately built exit screen checks that back alone finishes it.
		Activity_Hot_Exit again = Robolectric.buildActivity(Activity_Hot_Exit.class).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}
