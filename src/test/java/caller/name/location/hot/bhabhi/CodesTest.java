/*
 * Checks the STD and ISD code screens against the code database that setUp installs the way first
 * start does. The helpers set text on an autocomplete field, click a button, then read the shown
 * text or the field's error. The tests cover a found city and an unknown one, a found country and
 * an unknown one, every country sharing one ISD code, and both screens still opening with empty
 * suggestions when the database file is missing.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

	@Before
	public void setUp() {
		// Each test runs in a fresh app sandbox, so the database must be copied again before any
		// screen queries it.
		Screens.installDatabase();
	}

	private void type(Activity screen, int input, String text, int button) {
		((AutoCompleteTextView) screen.findViewById(input)).setText(text);
		screen.findViewById(button).performClick();
	}

	private String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private String error(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getError().toString();
	}

	@Test
	public void stdScreenFindsACityCode() {
		Activity screen = Robolectric.buildActivity(Hot_Bhabhi_STDCodeActivity.class).setup().get();
		AutoCompleteTextView city = screen.findViewById(R.id.autoCompleteTvCity);
		// The suggestions come from the installed database, which holds ten cities.
		assertEquals(10, city.getAdapter().getCount());
		type(screen, R.id.autoCompleteTvCity, "Mumbai", R.id.submit);
		assertEquals("022", text(screen, R.id.stdcodeVal));
		// rellayout1 holds the result: it is visible after a hit and hidden again after a miss.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.rellayout1).getVisibility());
		type(screen, R.id.autoCompleteTvCity, "Atlantis", R.id.submit);
		assertEquals("Invalid City name.", error(screen, R.id.autoCompleteTvCity));
		assertEquals(View.GONE, screen.findViewById(R.id.rellayout1).getVisibility());
	}

	@Test
	public void codeScreensOpenWithoutTheDatabase() {
		// Using ScripDatabase.databaseName makes sure the deleted file is the one that setUp
		// installed.
		RuntimeEnvironment.getApplication().deleteDatabase(ScripDatabase.databaseName);
		Activity std = Robolectric.buildActivity(Hot_Bhabhi_STDCodeActivity.class).setup().get();
		assertEquals(0, ((AutoCompleteTextView) std.findViewById(R.id.autoCompleteTvCity)).getAdapter().getCount());
		Activity isd = Robolectric.buildActivity(Hot_Bhabhi_ISDCodeActivity.class).setup().get();
		assertEquals(0, ((AutoCompleteTextView) isd.findViewById(R.id.autoCompleteTvCountry)).getAdapter().getCount());
		// Each screen shows one toast when its database access fails, so there are two toasts and
		// the latest one carries the same text.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("exception at db.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void isdScreenFindsACountryCode() {
		Activity screen = Robolectric.buildActivity(Hot_Bhabhi_ISDCodeActivity.class).setup().get();
		// The ISD screen hosts two fragments, and the country lookup writes its result into the
		// country_code fragment's view. The input field and button are still found through the
		// activity's whole view tree.
		View countryPart = screen.getFragmentManager().findFragmentById(R.id.country_code).getView();
		type(screen, R.id.autoCompleteTvCountry, "India", R.id.search);
		assertEquals("91", ((TextView) countryPart.findViewById(R.id.isdcodeval)).getText().toString());
		type(screen, R.id.autoCompleteTvCountry, "Atlantis", R.id.search);
		assertEquals("Invalid Country name.", error(screen, R.id.autoCompleteTvCountry));
	}

	@Test
	public void isdScreenListsEveryCountryOfACode() {
		Activity screen = Robolectric.buildActivity(Hot_Bhabhi_ISDCodeActivity.class).setup().get();
		// The search button and the code field are taken from the isd_code fragment's own view,
		// because the id search also names the button used for the country lookup.
		View isdPart = screen.getFragmentManager().findFragmentById(R.id.isd_code).getView();
		View search = isdPart.findViewById(R.id.search);
		AutoCompleteTextView code = isdPart.findViewById(R.id.autoCompleteTvIsdCode);
		code.setText("1");
		search.performClick();
		ListView list = isdPart.findViewById(R.id.isd_list);
		// ISD code 1 yields two rows, which are checked by position.
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Canada", ((TextView) first.findViewById(R.id.tv1)).getText().toString());
		assertEquals("1", ((TextView) first.findViewById(R.id.tv2)).getText().toString());
		assertEquals("USA", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv1)).getText().toString());

		// An unknown code and an empty field give different errors.
		code.setText("999");
		search.performClick();
		assertEquals("Invalid ISD code.", code.getError().toString());
		code.setText("");
		search.performClick();
		assertEquals("Enter any ISD code.", code.getError().toString());
	}
}
