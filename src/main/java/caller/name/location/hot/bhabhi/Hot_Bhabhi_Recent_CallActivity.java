/*
 * Lists the device call log, newest first, and lets the user call, message or block a number from
 * a long-press menu. onCreate initialises the ad SDK, opens the block-list database, sets up
 * banner and interstitial ads, then starts LoadCallLogsTask and installs the list listeners.
 * loadCallLogs reads each call-log row into a map and appends it to the static callLogs list.
 * onContextItemSelected reads that list at the static selectedPosition. Durations are rendered by
 * formatDuration, and the block list stays open until onDestroy closes it.
 */
package caller.name.location.hot.bhabhi;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Activity for the recent-calls screen; the load task and list listeners are each constructed with
 * this instance.
 */
@SuppressLint("NewApi")
public class Hot_Bhabhi_Recent_CallActivity extends ActionBarActivity {

	/**
	 * Despite its name, this key holds the cached contact name, or the number itself when no name
	 * is cached; onContextItemSelected relies on that fallback to detect unnamed numbers.
	 */
	private static final String PHONE_KEY = "phno";
	private static final String PATH_KEY = "path";
	/**
	 * Holds the raw number, which is used for dialing, messaging and blocking.
	 */
	private static final String NUMBER_KEY = "no";
	private static final String DATE_KEY = "date";
	private static final String DURATION_KEY = "duration";
	/**
	 * Holds a drawable resource id chosen from the call type; rows whose type is not incoming,
	 * outgoing or missed get no value under this key.
	 */
	private static final String CALL_TYPE_KEY = "calltype";
	private static final String ICON_KEY = "icon";
	private static final String OPERATOR_KEY = "operator";
	private static final String STATE_KEY = "state";


	/**
	 * The current display mode of the list.
	 */
	static int displayMode = 2;

	InterstitialAd interstitialAd;

	String operatorPrefix;

	ProgressDialog progressDialog;
	TextView infoView;
	ListView callLogListView;
	LayoutInflater layoutInflater;
	CodeDatabase operatorFinder;
	List operatorList;
	public Context appContext;

	/**
	 * Rows built by loadCallLogs, in the cursor's date-descending order; being static, the list
	 * outlives any one activity instance.
	 */
	static ArrayList<HashMap<String, Object>> callLogs = new ArrayList<HashMap<String, Object>>();
	/**
	 * Index into callLogs of the row a context-menu action applies to; it must be in range before
	 * a menu item is handled.
	 */
	static int selectedPosition;
	
	ContactDatabase blockList;
	String lastValue, phoneNumber, callState, callDuration, displayName;
	
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	
	Intent intent;
	String contactName, contactNumber;
	
	Boolean loadFinished = false;
	Boolean hasError = false;
	Boolean numberValid = true;
	
	AssetManager assetManager;
	InputStream inputStream;
	
	int callCount;
	int retryCount = 0;
	
	@Override
	public void onBackPressed() {
    	super.onBackPressed();
    	// Lets the StartApp ad object handle the back press after the default handling.
    	startAppAd.onBackPressed();
	}
	
	/**
	 * onCreate Method
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_allcall_logs);
		
	        // The SDK must be initialised before startAppAd loads an ad on the next line.
	        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	    startAppAd.loadAd();
		appContext = getApplicationContext();
		
		preferences =  PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		
		infoView = (TextView) findViewById(R.id.info);
		callLogListView = (ListView) findViewById(R.id.calllog_listview);
		
		blockList = new ContactDatabase(this);
		// The block list stays open until onDestroy; the "Add to Block list" menu action writes
		// to it.
		blockList.open();
		
		try {
			// Action bar setup failures are ignored so the rest of onCreate still runs.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
			
		} catch(Exception e) {
			
		}
		
		setupAds();
		
		try {
			registerForContextMenu(callLogListView);
	        try {	
	        	// The task is started with no arguments and is given this activity.
	        	new LoadCallLogsTask(this).execute(new String[0]);
	        }
	        catch (Exception e) {
	            	
	        }
	        callLogListView.setOnItemLongClickListener(new RecentCallLongClickListener(this));
	        callLogListView.setOnItemClickListener(new RecentCallItemClickListener(this));
		}
		catch(Exception e) {
			
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		blockList.close();
	}
	/**
	 * Adds the banner and interstitial ads
	 */
	private void setupAds() {
    	
    	AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);

    	mAdView.loadAd(new AdRequest.Builder().build());
    	
    	interstitialAd = new InterstitialAd(this);
    	interstitialAd.setAdUnitId(getString(R.string.google_full_id));
    	// The ad listener is given this activity.
    	interstitialAd.setAdListener(new CallAdListener(this));
    	interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private final StartAppAd startAppAd = new StartAppAd(this);
 
	/**
	 * Loads the call logs into the shared list of entries.
	 */
	@SuppressLint("NewApi")
	final void loadCallLogs() {


		// Indexed 0 incoming, 1 missed, 2 outgoing; the switch below maps call types to these
		// indices.
		Integer[] callTypeIcons = { R.drawable.in, R.drawable.miscall, R.drawable.out };

		
		
		try {
			// Query the call log, newest entries first.
			Cursor callLogCursor = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null,
					null, "date DESC");

			// Get the name, number, and type of call for each call log entry.
			int numberColumn = callLogCursor.getColumnIndex(CallLog.Calls.NUMBER);
			int typeColumn = callLogCursor.getColumnIndex(CallLog.Calls.TYPE);
			int nameColumn = callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);

			// Used to store the details of each call log entry.
			HashMap<String, Object> entry;
			
			
			// Loop through the call log entries.
			while (callLogCursor.moveToNext()) {
				try {
				// Cleared for each row, so hasError ends true only when something outside the
				// per-row try throws, such as the query itself; retryCount is likewise reset per
				// row.
				hasError = false;
				retryCount = 0;


					// Get the information for each entry in the call log.
					String name = callLogCursor.getString(nameColumn);
					// Stored in the phoneNumber field, so after the loop it holds the last row's
					// number.
					phoneNumber = callLogCursor.getString(numberColumn);
					String callType = callLogCursor.getString(typeColumn);
					DateFormat dateFormat = DateFormat.getDateTimeInstance();
					Date callDate = new Date((callLogCursor.getLong(callLogCursor
							.getColumnIndex(CallLog.Calls.DATE))));
					// CallLog.Calls.DURATION is in seconds; multiplying by 1000 gives the
					// milliseconds formatDuration expects, so 125 s becomes 125000 ms and then
					// "00:2:5".
					long callmillis = callLogCursor.getLong(callLogCursor
							.getColumnIndex(CallLog.Calls.DURATION));
					callmillis *= 1000;
					String date = dateFormat.format(callDate);
					String callDur = this.formatDuration(callmillis);

					// Add the entry into a HashMap.
					entry = new HashMap<String, Object>();
					
					
					
					// OperatorLookup writes its results into the same map before the name and
					// number keys are added.
					OperatorLookup.putOperator(appContext, phoneNumber, entry);
					if (name != null) {
						entry.put(PHONE_KEY, name);
					} else {
						entry.put(PHONE_KEY, phoneNumber);
						
					}
					entry.put(NUMBER_KEY, phoneNumber);
					entry.put(DATE_KEY, date);
					entry.put(DURATION_KEY, callDur);
					// A non-numeric type throws here, and the per-row catch then skips the row,
					// since a row is only added to callLogs at the end of the try.
					int callTypeInt = Integer.parseInt(callType);

					switch (callTypeInt) {
					case CallLog.Calls.OUTGOING_TYPE:
						entry.put(CALL_TYPE_KEY, callTypeIcons[2]);
						break;
					case CallLog.Calls.INCOMING_TYPE:
						entry.put(CALL_TYPE_KEY, callTypeIcons[0]);
						break;
					case CallLog.Calls.MISSED_TYPE:
						entry.put(CALL_TYPE_KEY, callTypeIcons[1]);
						break;
					}
					callLogs.add(entry);

				} catch (Exception e) {
					// A failing row is skipped and loading carries on with the next one.
					loadFinished = true;
				}

			}
			
			callLogCursor.close();


			
		} catch (Exception e) {
			// A failed query, such as a missing permission, is reported in place of the list.
			hasError = true;
		}

	}



	/**
	 * Formats the duration in milliseconds to a human consumable format.
	 * 
	 * @param duration
	 *            The duration in milliseconds.
	 * @return The human readable duration.
	 */
	private String formatDuration(long duration) {

		// Each unit is taken modulo its range with no zero padding, so 3725000 ms gives hours 1,
		// minutes 2, seconds 5; hours wrap at 24, so a 25-hour duration counts as 1 hour.
		String seconds = Integer.toString((int) ((duration / 1000)) % 60);
		String minutes = Integer.toString((int) ((duration / (1000 * 60)) % 60));
		String hours = Integer.toString((int) ((duration / (1000 * 60 * 60)) % 24));

		// The highest nonzero unit picks the format: 3725000 ms returns "1:2:5", 125000 ms returns
		// "00:2:5", and anything under one second returns "00:00:00".
		if ((int) ((duration / (1000 * 60 * 60)) % 24) >= 1) {
			return hours + ":" + minutes + ":" + seconds;
		} else if ((int) ((duration / (1000 * 60)) % 60) >= 1) {
			return "00:" + minutes + ":" + seconds;
		} else if ((int) (duration / 1000) % 60 < 1) {
			return "00:00:00";
		} else {
			return "00:00:" + seconds;
		}

	}

	@SuppressLint("ShowToast")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// loadCallLogs sets PHONE_KEY and NUMBER_KEY on every stored row, so both lookups return
		// values when selectedPosition is in range.
		contactName = callLogs.get(selectedPosition).get(PHONE_KEY).toString();
		contactNumber = callLogs.get(selectedPosition).get(NUMBER_KEY).toString();
		// All three menu items share one item id, so the action is told apart by its title.
		if (item.getTitle() == "Call") {
			try {
				Intent pendingCallIntent = new Intent(Intent.ACTION_CALL);
				// ACTION_CALL places the call directly, and any failure to start it is ignored.
				pendingCallIntent.setData(Uri.parse("tel:" + contactNumber));
				startActivity(pendingCallIntent);
			} 
			catch (Exception e) {
			}
		} 
		else if (item.getTitle() == "Message") {
			try {
				// Opens a messaging compose screen addressed to the number, with an empty body.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", contactNumber);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			} 
			catch (Exception e) {
			}
		}
		else if(item.getTitle() == "Add to Block list") {
			try {
				// The name equals the number only when the row had no cached name, so such entries
				// are stored as Unknown.
				if(contactName.equals(contactNumber)) {
					contactName = "Unknown";
				}
				blockList.addBlockedContact(contactName,
						contactNumber);
				Toast.makeText(getApplicationContext(), "Contact added to Blocklist.",
						Toast.LENGTH_SHORT).show();
			}
			catch(Exception e) {
				
			}
		}
		else {
			// Unrecognised items return false so other handlers can process them.
			return false;
		}
		return true;


	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// Each item uses the list view's id as its item id, in group 0 with order 0.
		menu.add(0, v.getId(), 0, "Call");// groupID, itemID, order, title
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");

	}


	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		try {
			getMenuInflater().inflate(R.menu.share, menu);
		}
        catch(Exception e) {
        	
        }
		// Returns true so the menu is shown even if inflation fails.
		return true;
	}
	@SuppressWarnings("deprecation")
	@SuppressLint("ShowToast")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {

		case R.id.menu_like:
			// The shared text is the store page link built from this app's package name.
			Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName());
			String share = marketUri.toString();
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
			startActivity(Intent.createChooser(sharingIntent, "Application Share"));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	
	
}
