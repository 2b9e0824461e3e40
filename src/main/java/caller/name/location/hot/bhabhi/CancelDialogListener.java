/*
 * Click handler that only dismisses its dialog; onClick never reads the listener field it keeps.
 */
package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the add dialog without blocking anything.
 */
class CancelDialogListener implements View.OnClickListener {

	final AddBlockedContactListener listener;
	private final Dialog dialog;

	CancelDialogListener(AddBlockedContactListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
