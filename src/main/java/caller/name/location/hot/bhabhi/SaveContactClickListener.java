/*
 * Saves a contact to block from the activity's name and number inputs. After validation it stores
 * the pair through contactDb, shows a toast, dismisses the dialog, starts a new
 * Hot_Bhabhi_Contact_BlockActivity and finishes the current one. Invalid input sets an error on
 * the first field that fails and keeps the dialog open.
 */
package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveContactClickListener implements View.OnClickListener {
	final Hot_Bhabhi_Contact_BlockActivity activity;
	private final Dialog dialog;

	SaveContactClickListener(Hot_Bhabhi_Contact_BlockActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * This method is called when save button on add contact dialog is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		try {
			String fName = activity.nameInput.getText().toString().trim();
			String fNumber = activity.numberInput.getText().toString().trim();
			// The checks run in order: name present, number present, number length; only the first
			// failing one sets an error. trim() never returns null, so only the length tests
			// decide.
			if (fName != null && fName.length() > 0) {
				if (fNumber != null && fNumber.length() > 0) {
					// Numbers of 1 to 9 characters are rejected: "12345" gets the error, while
					// "1234567890" (10 characters) is saved.
					if (fNumber.length() > 0 && fNumber.length() < 10) {
						activity.numberInput
								.setError("Enter atleast 10 digits");
					} else {
						activity.contactDb.addBlockedContact(fName, fNumber);
						Toast.makeText(
								activity.getApplicationContext(),
								"saved successfulluy", Toast.LENGTH_SHORT)
								.show();
						dialog.dismiss();

						// The new Hot_Bhabhi_Contact_BlockActivity is started before finish(), so
						// this one closes only after its replacement has been launched.
						activity.startActivity(new Intent(
								activity,
								Hot_Bhabhi_Contact_BlockActivity.class));
						activity.finish();
					}
				} else {
					activity.numberInput.setError("Please enter number");
				}
			} else {
				activity.nameInput.setError("Please enter name");
			}
		} catch (Exception e) {
		}
	}
}
