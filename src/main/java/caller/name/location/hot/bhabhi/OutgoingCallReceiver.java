/*
 * Reads the dialled number from the outgoing-call extra and, when it is present, reuses
 * IncomingCallReceiver.showPopup. A null number is ignored.
 */
package caller.name.location.hot.bhabhi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the caller-ID popup for a dialled number.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		if (number != null) {
			IncomingCallReceiver.showPopup(context, number);
		}
	}
}
