package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog. Nothing is validated or saved.
 */
class DismissClickListener implements View.OnClickListener {
	final Hot_Bhabhi_Contact_BlockActivity activity;
	private final Dialog dialog;

	DismissClickListener(Hot_Bhabhi_Contact_BlockActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Called when a view has been clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
