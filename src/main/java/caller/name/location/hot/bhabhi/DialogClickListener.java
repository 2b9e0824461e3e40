package caller.name.location.hot.bhabhi;

import android.content.DialogInterface;

/**
 * Click handler for a dialog hosted by Hot_Bhabhi_Search_CallActivity. Its onClick body is empty, so a click
 * runs no code here.
 */
class DialogClickListener implements DialogInterface.OnClickListener {
	final Hot_Bhabhi_Search_CallActivity activity;

	DialogClickListener(Hot_Bhabhi_Search_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * This method will be invoked when a button in the dialog is clicked.
	 * 
	 * @param dialog
	 *            the dialog that received the click
	 * @param which
	 *            the button that was clicked (ex. DialogInterface.BUTTON1) or
	 *            the position of the item clicked
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
