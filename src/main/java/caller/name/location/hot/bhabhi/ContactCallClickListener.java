/*
 * Dials the trimmed text of the activity's numberInput as a tel: URI through ACTION_CALL; on any
 * exception it shows a short toast and, unlike CallClickListener, logs nothing.
 */
package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
	final Hot_Bhabhi_Contact_CallActivity activity;

	ContactCallClickListener(Hot_Bhabhi_Contact_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when a view has been clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:"
					+ activity.numberInput.getText().toString().trim()));
			// startActivity can throw, for example when no app handles the call or the call
			// permission is missing, and the catch below turns that into the toast.
			activity.startActivity(callIntent);
		} catch (Exception e) {
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
		}
	}
}
