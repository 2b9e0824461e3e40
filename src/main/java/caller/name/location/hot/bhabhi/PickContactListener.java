/*
 * Starts the phone-entry pick through the fragment, not the activity, so the result returns to
 * that fragment under its requestCode.
 */
package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

/**
 * Opens the contact picker; the fragment's onActivityResult fills the dialog's inputs with the
 * picked name and number.
 */
class PickContactListener implements View.OnClickListener {

	final AddBlockedContactListener listener;

	PickContactListener(AddBlockedContactListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Picking from the Phone URI returns a single number row, not a whole contact.
		listener.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI),
				listener.fragment.requestCode);
	}
}
