package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Validates the add-contact dialog's input and saves it into contactDb.
 */
class SaveContactClickListener implements View.OnClickListener {
	final Hot_Bhabhi_Contact_BlockActivity byme;
	private final Dialog dialog;

	SaveContactClickListener(Hot_Bhabhi_Contact_BlockActivity byme,
			Dialog dialog) {
		this.byme = byme;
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
			String fName = byme.nameInput.getText().toString().trim();
			String fNumber = byme.numberInput.getText().toString().trim();
			// Checks run in order: name present, then number present, then number length. The
			// first failed check sets an error and stops.
			if (fName != null && fName.length() > 0) {
				if (fNumber != null && fNumber.length() > 0) {
					// Only the length is checked: 1 to 9 characters are rejected, and 10 or more
					// are saved.
					if (fNumber.length() > 0 && fNumber.length() < 10) {
						byme.numberInput
								.setError("Enter atleast 10 digits");
					} else {
						byme.contactDb.addBlockedContact(fName, fNumber);
						Toast.makeText(
								byme.getApplicationContext(),
								"saved successfulluy", Toast.LENGTH_SHORT)
								.show();
						dialog.dismiss();

						// Starts this activity again and finishes the current instance, so the
						// screen is rebuilt after the insert.
						byme.startActivity(new Intent(
								byme,
								Hot_Bhabhi_Contact_BlockActivity.class));
						byme.finish();
					}
				} else {
					byme.numberInput.setError("Please enter number");
				}
			} else {
				byme.nameInput.setError("Please enter name");
			}
		} catch (Exception e) {
		}
	}
}
