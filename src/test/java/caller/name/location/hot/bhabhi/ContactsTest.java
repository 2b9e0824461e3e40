/*
 * Tests the all-contacts screen against a fake contacts provider that setUp registers with no
 * rows, so each test adds only what it needs before the screen opens. The screen loads in the
 * background, so openList pumps the main looper until the list has an adapter or the message view
 * shows, for up to five seconds. The tests cover a filled list with operator lookup and
 * tap-to-dial, and the message shown when there are no contacts.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	private Screens.Rows contacts;

	@Before
	public void setUp() {
		Screens.installDatabase();
		contacts = Screens.provider("com.android.contacts", "_id", "display_name", "data1");
	}

	private Hot_Bhabhi_All_ContactsActivity openList() {
		Hot_Bhabhi_All_ContactsActivity screen = Robolectric.buildActivity(Hot_Bhabhi_All_ContactsActivity.class).setup().get();
		Screens.waitFor(() -> screen.contactListView.getAdapter() != null
				|| screen.messageView.getVisibility() == View.VISIBLE, 5000);
		return screen;
	}

	private String row(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEachNumberWithItsOperatorAndATapDialsIt() {
		// The first number carries a +91 prefix and is found in the code database; the seven-digit
		// one is not, so its row shows "Number not found.".
		contacts.add("1", "Asha", "+919810012345").add("2", "Bob", "5550000");
		Hot_Bhabhi_All_ContactsActivity screen = openList();
		ListAdapter adapter = screen.contactListView.getAdapter();
		assertEquals(2, adapter.getCount());
		View asha = adapter.getView(0, null, screen.contactListView);
		assertEquals("Asha", row(asha, R.id.tv1));
		assertEquals("Delhi", row(asha, R.id.tv3));
		assertEquals("+919810012345", row(asha, R.id.tv4));
		assertEquals("Airtel", row(asha, R.id.tv5));
		View bob = adapter.getView(1, null, screen.contactListView);
		assertEquals("Number not found.", row(bob, R.id.tv5));

		// Position 1 is the second row, so the call screen must receive that row's number through
		// its start intent, which Screens.open passes to the built activity.
		screen.contactListView.performItemClick(null, 1, 1);
		Hot_Bhabhi_Contact_CallActivity call = Screens.open(screen, Hot_Bhabhi_Contact_CallActivity.class);
		assertEquals("5550000", call.numberInput.getText().toString());
		call.findViewById(R.id.call).performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		// ACTION_CALL places the call directly instead of opening the dialer.
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:5550000", dial.getDataString());
	}

	@Test
	public void noContactsShowsItsMessage() {
		Hot_Bhabhi_All_ContactsActivity screen = openList();
		assertEquals("NO CONTACTS EXISTS.", screen.messageView.getText().toString());
	}
}
