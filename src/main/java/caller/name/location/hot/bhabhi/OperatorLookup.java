/*
 * putOperator cuts a three- or four-digit prefix out of the number according to its country
 * marker. It looks that prefix up with CodeDatabase.getOperatorsByPrefix and writes the result
 * into the caller's map under the key constants. Callers read the same constants back, and the
 * icon value is a drawable id taken from operatorIcons.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Finds a phone number's operator, state or circle and operator icon by the number's prefix, for
 * the recent calls list, the contacts list and the caller-ID popup.
 */
class OperatorLookup {

	/**
	 * IncomingCallReceiver reads these constants, and readContacts documents the same strings, so
	 * their values must stay as they are.
	 */
	static final String OPERATOR_KEY = "operator";
	static final String STATE_KEY = "state";
	static final String ICON_KEY = "icon";

	// CodeRecord icon indices point into this array, so its order must match the stored
	// values. Index 0 is the placeholder for numbers with no operator.
	static final Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma,
			R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
			R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};

	/**
	 * Puts the number's operator, state and icon into entry under "operator", "state" and "icon".
	 */
	static void putOperator(Context appContext, String phoneNumber, HashMap<String, Object> entry) {
		// numberValid starts true and is cleared by either the length check or a failed substring.
		boolean numberValid = true;
		String operatorPrefix = null;
		List operatorList;
		// The branch order matters because contains() matches anywhere: "+91" is
		// tested before "+1", and "91" before a bare leading "1". For example,
		// "+919876543210" gives "9876" and "09876543210" gives "9876". A number too
		// short for its substring throws and is marked invalid.
		if(phoneNumber.length() > 0 && phoneNumber.length() > 4) {
			try {
				if(phoneNumber.contains("+91")) {
					operatorPrefix = phoneNumber.substring(3, 7);
				}
				else if(phoneNumber.contains("+1")) {
					// For example, "+14155550123" gives "415", the three digits after the marker.
					operatorPrefix = phoneNumber.substring(2, 5);
				}
				else if(phoneNumber.contains("+001")) {
					operatorPrefix = phoneNumber.substring(4, 7);
				}
				else if(phoneNumber.substring(0, 2).contains("91")) {
					// For example, "919876543210" gives "9876", the four digits after the country
					// code.
					operatorPrefix = phoneNumber.substring(2, 6);
				}
				else if(phoneNumber.substring(0, 1).contains("1")) {
					// For example, "14155550123" gives "415".
					operatorPrefix = phoneNumber.substring(1, 4);
				}
				else if(phoneNumber.substring(0, 3).contains("001")) {
					operatorPrefix = phoneNumber.substring(3, 6);
				}
				else if(phoneNumber.substring(0, 1).contains("0")) {
					operatorPrefix = phoneNumber.substring(1, 5);
				}
				else if(phoneNumber.substring(0, 1).contains("+")) {
					operatorPrefix = phoneNumber.substring(1, 5);
				}
				else {
					// With no recognised marker the first four characters are used, so "5551234"
					// gives "5551".
					operatorPrefix = phoneNumber.substring(0, 4);
				}
			}
			catch(Exception e) {
				numberValid = false;
			}
		}
		else {
			numberValid = false;
		}
		// Invalid or unparsable numbers get the placeholder operator text, an empty
		// state and icon 0.
		if(numberValid == false) {

			entry.put(OPERATOR_KEY, "Number not found.");
			entry.put(STATE_KEY, "");
			entry.put(ICON_KEY, operatorIcons[0]);
		}
		else {
			try {

				// The lookup uses the prefix taken from this row.
				operatorList = new CodeDatabase(appContext).getOperatorsByPrefix(operatorPrefix);

				if(operatorList.size() > 0) {
					Iterator records = operatorList.iterator();


					// If several records match, each put overwrites the previous one,
					// so the last record wins.
					while(records.hasNext()) {
						CodeRecord record = (CodeRecord)records.next();
						String log = "OperatorName: " + record.getOperator() + " ,State Name: " + record.getCountry() + " ,Icon Val: " + record.getIconIndex();
						entry.put(OPERATOR_KEY, record.getOperator());
						entry.put(STATE_KEY, record.getCountry());
						// The map gets the drawable id from operatorIcons, not the stored index.
						entry.put(ICON_KEY, operatorIcons[record.getIconIndex()]);
						Log.d("Name: ", log);
					}
				}
				else {
					// An unknown prefix gets the same placeholder values as an unparsable number,
					// so callers see one shape for both.
					entry.put(OPERATOR_KEY, "Number not found.");
					entry.put(STATE_KEY, "");
					entry.put(ICON_KEY, operatorIcons[0]);
				}
			}
			catch(Exception e) {
				
			}
		}
	}
}
