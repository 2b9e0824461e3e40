/*
 * Tests the recent-calls screen against a fake call-log provider. The fake returns rows in the
 * order they were added, so withThreeCalls adds them newest first. openList pumps the looper until
 * the list has an adapter or the info view shows. The tests check row text and icons, tap and
 * long-press actions, the share menu, and, without any screen, the prefix rules that
 * OperatorLookup.putOperator applies to numbers.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {

	/**
	 * One application context serves both the direct database reads and the operator lookups.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private Screens.Rows calls;

	@Before
	public void setUp() {
		Screens.installDatabase();
		// Newest first, as the call log answers "date DESC".
		calls = Screens.provider("call_log", "number", "type", "name", "date", "duration");
	}

	private Hot_Bhabhi_Recent_CallActivity openList() {
		Hot_Bhabhi_Recent_CallActivity screen = Robolectric.buildActivity(Hot_Bhabhi_Recent_CallActivity.class).setup().get();
		Screens.waitFor(() -> screen.callLogListView.getAdapter() != null
				|| screen.infoView.getVisibility() == View.VISIBLE, 5000);
		return screen;
	}

	private String row(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private int icon(View row, int id) {
		return Screens.resourceOf(((ImageView) row.findViewById(id)).getDrawable());
	}

	private void withThreeCalls() {
		// Call types 1, 2 and 3 give the in, out and missed icons that the list test expects.
		// Dates 3000, 2000 and 1000 keep the added order newest first.
		calls.add("+919810012345", "1", "Asha", 3000L, 125L)
				.add("12125550100", "2", null, 2000L, 0L)
				.add("5550000", "3", "Bob", 1000L, 3725L);
	}

	@Test
	public void listShowsEveryCallNewestFirst() {
		withThreeCalls();
		Hot_Bhabhi_Recent_CallActivity screen = openList();
		ListAdapter adapter = screen.callLogListView.getAdapter();
		assertEquals(3, adapter.getCount());

		View newest = adapter.getView(0, null, screen.callLogListView);
		assertEquals("Asha", row(newest, R.id.tv1));
		// A duration of 125 seconds is 0 h, 2 min and 5 s, shown as "00:2:5"; 3725 at the third
		// row is 3600 + 120 + 5, shown as "1:2:5". So zero hours become "00", while minutes and
		// seconds are not padded.
		assertEquals("00:2:5", row(newest, R.id.tv2));
		assertEquals("Airtel", row(newest, R.id.tv4));
		assertEquals("Delhi", row(newest, R.id.tv5));
		assertEquals(R.drawable.in, icon(newest, R.id.calltype));
		assertEquals(R.drawable.airtel, icon(newest, R.id.icon));

		View unnamed = adapter.getView(1, null, screen.callLogListView);
		// A call with no name shows its number in the name field.
		assertEquals("12125550100", row(unnamed, R.id.tv1));
		assertEquals("New York", row(unnamed, R.id.tv5));
		assertEquals(R.drawable.out, icon(unnamed, R.id.calltype));

		View unknown = adapter.getView(2, null, screen.callLogListView);
		assertEquals("1:2:5", row(unknown, R.id.tv2));
		assertEquals("Number not found.", row(unknown, R.id.tv4));
		assertEquals(R.drawable.miscall, icon(unknown, R.id.calltype));
		// A number with no operator gets the invalid icon.
		assertEquals(R.drawable.invalid, icon(unknown, R.id.icon));
	}

	@Test
	public void emptyLogShowsItsMessage() {
		Hot_Bhabhi_Recent_CallActivity screen = openList();
		assertEquals("NO CALL LOGS EXISTS.", screen.infoView.getText().toString());
	}

	@Test
	public void tapOpensTheCallScreenWhoseButtonDials() {
		withThreeCalls();
		Hot_Bhabhi_Recent_CallActivity screen = openList();
		// Position 1 is the unnamed call, so its number must reach the call screen.
		screen.callLogListView.performItemClick(null, 1, 1);
		Hot_Bhabhi_CallActivity call = Screens.open(screen, Hot_Bhabhi_CallActivity.class);
		assertEquals("12125550100", call.numberInput.getText().toString());
		call.findViewById(R.id.call).performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:12125550100", dial.getDataString());
	}

	@Test
	public void longPressMenuCallsMessagesAndBlocks() {
		withThreeCalls();
		Hot_Bhabhi_Recent_CallActivity screen = openList();
		// The long-click listener is called directly to choose the row that the context menu acts
		// on. onContextItemSelected is then fed items carrying only a title, so the screen must
		// pick the action by title.
		screen.callLogListView.getOnItemLongClickListener().onItemLongClick(screen.callLogListView, null, 1, 1);

		assertTrue(screen.onContextItemSelected(new RoboMenuItem().setTitle("Call")));
		assertEquals("tel:12125550100", shadowOf(screen).getNextStartedActivity().getDataString());

		assertTrue(screen.onContextItemSelected(new RoboMenuItem().setTitle("Message")));
		Intent message = shadowOf(screen).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", message.getType());
		assertEquals("12125550100", message.getStringExtra("address"));

		assertTrue(screen.onContextItemSelected(new RoboMenuItem().setTitle("Add to Block list")));
		assertEquals("Contact added to Blocklist.", ShadowToast.getTextOfLatestToast());
		// The unnamed row was chosen, so the blocked entry is stored under the name "Unknown".
		Cursor blocked = new ContactDatabase(context).open().getBlockedNumbers();
		assertTrue(blocked.moveToFirst());
		assertEquals("Unknown", blocked.getString(0));
		assertEquals("12125550100", blocked.getString(1));
	}

	@Test
	public void shareSendsTheStoreLink() {
		Hot_Bhabhi_Recent_CallActivity screen = openList();
		shadowOf(screen).clickMenuItem(R.id.menu_like);
		// Share starts a chooser, and the real send intent sits in its EXTRA_INTENT.
		Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=caller.name.location.hot.bhabhi"));
	}

	@Test
	public void prefixRulesFindTheOperator() {
		// Each pair holds a number and its expected state. The cases cover the +, 00 and 0
		// prefixes, country code with and without +, a bare ten-digit number, and numbers that
		// match nothing and so give "".
		String[][] cases = { { "+919810012345", "Delhi" }, { "+12125550100", "New York" },
				{ "+0012125550100", "New York" }, { "919810012345", "Delhi" },
				{ "12125550100", "New York" }, { "0012125550100", "New York" },
				{ "09810012345", "Delhi" }, { "+9810012345", "Delhi" }, { "9810012345", "Delhi" },
				{ "1234", "" }, { "5550000", "" } };
		for (String[] c : cases) {
			HashMap<String, Object> entry = new HashMap<String, Object>();
			OperatorLookup.putOperator(context, c[0], entry);
			// The first argument is the input number, so a failure names the case that broke.
			assertEquals(c[0], c[1], entry.get("state"));
		}
	}
}
