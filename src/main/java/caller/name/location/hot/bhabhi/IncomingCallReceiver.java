/*
 * Acts only on ringing broadcasts that carry a number. It opens the block list for that one
 * broadcast, ends and logs calls from blocked numbers, and otherwise calls showPopup, which
 * OutgoingCallReceiver also uses.
 */
package caller.name.location.hot.bhabhi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;

/**
 * When a call rings: a number on the block list is ended and logged as a blocked call; any other
 * number gets the caller-ID popup.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

	/**
	 * The popup's place for each saved "pos": TOP, CENTER, BOTTOM.
	 */
	static final int[] GRAVITIES = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// Off-hook, idle and numberless broadcasts return here without opening the database.
		if (number == null || !TelephonyManager.EXTRA_STATE_RINGING
				.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			return;
		}
		ContactDatabase blockList = new ContactDatabase(context).open();
		String name = blockList.findBlockedName(number);
		if (name != null) {
			((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
			blockList.addCallLog(name, number);
		} else {
			showPopup(context, number);
		}
		// The helper is closed on both branches because it was opened for this broadcast alone.
		blockList.close();
	}

	/**
	 * Shows the number's operator and state, placed by the saved popup position.
	 */
	static void showPopup(Context context, String number) {
		HashMap<String, Object> entry = new HashMap<String, Object>();
		OperatorLookup.putOperator(context, number, entry);
		// For an unmatched number the text is the number, the placeholder operator text and an
		// empty line.
		Toast popup = Toast.makeText(context, number + "\n" + entry.get(OperatorLookup.OPERATOR_KEY)
				+ "\n" + entry.get(OperatorLookup.STATE_KEY), Toast.LENGTH_LONG);
		// The saved pos must be "0", "1" or "2". For example, "2" selects Gravity.BOTTOM, and
		// horizontal centring is ORed in.
		int pos = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pos", "0"));
		popup.setGravity(GRAVITIES[pos] | Gravity.CENTER_HORIZONTAL, 0, 0);
		popup.show();
	}
}
