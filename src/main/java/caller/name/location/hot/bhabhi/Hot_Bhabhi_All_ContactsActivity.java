/*
 * When created, starts an interstitial load and a ContactLoadTask, and binds the list's click and
 * long-click listeners. readContacts fills the static contactList. Hot_Bhabhi_Contact_CallActivity
 * reads that list at selectedPosition. Each contact map passes through OperatorLookup before it is
 * added.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists every phone number in the contacts with its name, operator, state and operator icon.
 */
public class Hot_Bhabhi_All_ContactsActivity extends Activity {

	/**
	 * The list is static, so it is shared across screens and outlives this activity instance.
	 */
	static ArrayList<HashMap<String, Object>> contactList = new ArrayList<HashMap<String, Object>>();
	static int selectedPosition;
	static int clickCount;

	InterstitialAd interstitialAd;
	ProgressDialog progressDialog;
	TextView messageView;
	ListView contactListView;
	Context appContext;
	String resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_allcall_logs);
		appContext = getApplicationContext();
		messageView = (TextView) findViewById(R.id.info);
		contactListView = (ListView) findViewById(R.id.calllog_listview);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new InterstitialCallback(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		contactListView.setOnItemClickListener(new ContactItemClickListener(this));
		contactListView.setOnItemLongClickListener(new ContactLongClickListener(this));
		new ContactLoadTask(this).execute(new String[0]);
	}

	/**
	 * Adds a map per phone number to contactList, under "icon", "name", "state", "no" and
	 * "operator".
	 */
	void readContacts() {
		// Sorting by display name gives alphabetical order, and a contact with several numbers
		// yields one map per number.
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME);
		while (cursor.moveToNext()) {
			HashMap<String, Object> contact = new HashMap<String, Object>();
			contact.put("name", cursor.getString(0));
			contact.put("no", cursor.getString(1));
			// The raw stored number goes to the prefix lookup unnormalised, so its formatting
			// decides which OperatorLookup branch applies.
			OperatorLookup.putOperator(appContext, cursor.getString(1), contact);
			contactList.add(contact);
		}
		cursor.close();
	}
}
