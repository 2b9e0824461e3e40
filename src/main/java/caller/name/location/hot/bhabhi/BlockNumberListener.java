/*
 * Click handler that reaches the fragment's database and both dialog inputs through the
 * AddBlockedContactListener it was given.
 */
package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.view.View;

/**
 * Blocks the typed name and number, closes the dialog and reloads the list.
 */
class BlockNumberListener implements View.OnClickListener {

	final AddBlockedContactListener listener;
	private final Dialog dialog;

	BlockNumberListener(AddBlockedContactListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		BlockedNumbersFragment fragment = listener.fragment;
		// Both inputs are trimmed, so surrounding spaces never reach the block list, and empty
		// text is stored as an empty entry.
		fragment.database.addBlockedContact(fragment.nameInput.getText().toString().trim(),
				fragment.numberInput.getText().toString().trim());
		dialog.dismiss();
		// The reload runs after the insert, so the refreshed list includes the new row.
		fragment.loadBlockedNumbers();
	}
}
