/*
 * Places a phone call to the number typed in the activity's numberInput, trimmed and sent as a
 * tel: URI through ACTION_CALL. Any exception shows a short toast and logs its message.
 */
package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
	final Hot_Bhabhi_CallActivity activity;

	CallClickListener(Hot_Bhabhi_CallActivity activity) {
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
			// Only surrounding spaces are removed, so " 98765 " becomes tel:98765, and an empty
			// field still builds a bare "tel:" URI.
			callIntent.setData(Uri.parse("tel:"
					+ activity.numberInput.getText().toString().trim()));
			activity.startActivity(callIntent);
		} catch (Exception e) {
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
			Log.e("call exception", e.getMessage());
		}
	}
}
