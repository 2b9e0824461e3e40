/*
 * Opens the block-list database for the activity's whole life and closes it in onDestroy. Each
 * press of the add button builds a new dialog and stores its inputs on the activity, so
 * SaveContactClickListener and DismissClickListener can reach them through this activity.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Block list screen: the blocked numbers (BlockedNumbersFragment) and the log of blocked calls
 * (CallLogFragment), with its own dialog to add a contact to the block list.
 */
public class Hot_Bhabhi_Contact_BlockActivity extends Activity {

	ContactDatabase contactDb;
	EditText nameInput, numberInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_contact_block);
		// open() sets the helper's database field, which every ContactDatabase method needs.
		contactDb = new ContactDatabase(this).open();
		findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showAddDialog();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		contactDb.close();
	}

	void showAddDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.hot_bhabhi_insert);
		dialog.setTitle("Add Contact");
		nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		// The pick-from-contacts control is hidden, so only typed names and numbers can be added
		// from here.
		dialog.findViewById(R.id.add_contact).setVisibility(View.GONE);
		dialog.findViewById(R.id.btn_block).setOnClickListener(new SaveContactClickListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this, dialog));
		dialog.show();
	}
}
