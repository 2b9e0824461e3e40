/*
 * Drives the block-list screen under Robolectric. setUp writes two call-log rows into the contact
 * database before open builds the activity, so every test starts with a log that already holds
 * them. open then fetches the blocked-numbers fragment and the call-log fragment by id. The dialog
 * helper clicks an add button, takes the newest dialog and fills its name and number, and each
 * test clicks the final button itself. The tests cover blocking from the fragment dialog, filling
 * the inputs from a picked contact, the activity's own checks and restart, the log rows, and the
 * empty states once the database is gone.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

	private Hot_Bhabhi_Contact_BlockActivity screen;
	private BlockedNumbersFragment blocked;
	private CallLogFragment log;

	@Before
	public void setUp() {
		// open() returns the database ready for writes, and the rows are written before the
		// activity is built so the log fragment sees them on its first load.
		ContactDatabase database = new ContactDatabase(RuntimeEnvironment.getApplication()).open();
		database.addCallLog("asha", "9810012345");
		// The null name lets blockedCallLogShowsNameNumberAndTime check how a caller with no name
		// is shown: "Unknown" with the initial "U".
		database.addCallLog(null, "5550000");
		open();
	}

	/**
	 * open is kept apart from setUp so emptyLogShowsItsText can rebuild the screen after deleting
	 * the database; it reassigns all three fields each time.
	 */
	private void open() {
		screen = Robolectric.buildActivity(Hot_Bhabhi_Contact_BlockActivity.class).setup().get();
		blocked = (BlockedNumbersFragment) screen.getFragmentManager().findFragmentById(R.id.blocked_numbers);
		log = (CallLogFragment) screen.getFragmentManager().findFragmentById(R.id.blocked_calls);
	}

	private Dialog dialog(View button, String name, String number) {
		button.performClick();
		// The shadow only remembers the last dialog shown, so the click must open its dialog at
		// once, with no looper pass in between.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.contact_name)).setText(name);
		((EditText) dialog.findViewById(R.id.phone_number)).setText(number);
		return dialog;
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void fragmentDialogBlocksTheTypedNumber() {
		// Nothing is blocked yet, so the empty view starts out visible.
		assertEquals(View.VISIBLE, blocked.emptyView.getVisibility());
		Dialog dialog = dialog(blocked.addButton, "Spam", "9810099999");
		dialog.findViewById(R.id.btn_block).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(View.GONE, blocked.emptyView.getVisibility());
		// Passing null as the convert view makes the adapter inflate a fresh row; the platform ids
		// text1 and text2 show that it uses a two-line platform row layout.
		View row = blocked.blockedList.getAdapter().getView(0, null, blocked.blockedList);
		assertEquals("Spam", text(row, android.R.id.text1));
		assertEquals("9810099999", text(row, android.R.id.text2));
	}

	@Test
	public void pickedContactFillsTheInputsAndCancelCloses() {
		// The fake contacts provider serves a row whose _id is "7". The result URI below ends in
		// "7", so Rows.query matches that row by its last path segment.
		Screens.provider("com.android.contacts", "_id", "display_name", "data1").add("7", "Asha", "9810012345");
		Dialog dialog = dialog(blocked.addButton, "", "");
		dialog.findViewById(R.id.add_contact).performClick();
		// No picker runs here; the test hands back its own result for the started pick intent.
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
		assertEquals("Asha", blocked.nameInput.getText().toString());
		assertEquals("9810012345", blocked.numberInput.getText().toString());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel must close the dialog without saving, so the list stays empty.
		assertEquals(0, blocked.blockedList.getAdapter().getCount());
	}

	@Test
	public void screenDialogChecksItsInputsThenSavesAndRebuilds() {
		View add = screen.findViewById(R.id.add_button);
		Dialog dialog = dialog(add, "", "9810099999");
		dialog.findViewById(R.id.btn_block).performClick();
		// The error is read from the activity's own input fields, not from the dialog views, so
		// the dialog must write into those fields.
		assertEquals("Please enter name", screen.nameInput.getError().toString());
		dialog = dialog(add, "Spam", "");
		dialog.findViewById(R.id.btn_block).performClick();
		assertEquals("Please enter number", screen.numberInput.getError().toString());
		dialog = dialog(add, "Spam", "981009999");
		dialog.findViewById(R.id.btn_block).performClick();
		// Nine digits fail the ten-digit minimum, and the dialog stays open after any failed
		// check.
		assertEquals("Enter atleast 10 digits", screen.numberInput.getError().toString());
		assertTrue(dialog.isShowing());

		dialog = dialog(add, "Spam", "9810099999");
		dialog.findViewById(R.id.btn_block).performClick();
		assertFalse(dialog.isShowing());
		// A successful save finishes the activity and starts it again, so the test opens the
		// started intent to see the rebuilt list.
		assertTrue(screen.isFinishing());
		screen = Screens.open(screen, Hot_Bhabhi_Contact_BlockActivity.class);
		blocked = (BlockedNumbersFragment) screen.getFragmentManager().findFragmentById(R.id.blocked_numbers);
		assertEquals(1, blocked.blockedList.getAdapter().getCount());
	}

	@Test
	public void blockedCallLogShowsNameNumberAndTime() {
		assertEquals(View.GONE, log.emptyText.getVisibility());
		ListAdapter adapter = log.listView.getAdapter();
		// Both rows from setUp appear, and the row added second comes first.
		assertEquals(2, adapter.getCount());
		View unknown = adapter.getView(0, null, log.listView);
		assertEquals("Unknown", text(unknown, R.id.textview1));
		assertEquals("U", text(unknown, R.id.idicon));
		assertEquals("5550000", text(unknown, R.id.textview2));
		View asha = adapter.getView(1, null, log.listView);
		assertEquals("asha", text(asha, R.id.textview1));
		assertEquals("A", text(asha, R.id.idicon));
		// The time text depends on the clock, so the test only checks that it is not empty.
		assertFalse(text(asha, R.id.textview3).isEmpty());
	}

	@Test
	public void emptyLogShowsItsText() {
		// This file name must be the one ContactDatabase uses. Otherwise the rows from setUp
		// survive and both empty views stay hidden.
		RuntimeEnvironment.getApplication().deleteDatabase("truecalldatabase");
		open();
		assertEquals(View.VISIBLE, log.emptyText.getVisibility());
		assertEquals(View.VISIBLE, blocked.emptyView.getVisibility());
	}
}
