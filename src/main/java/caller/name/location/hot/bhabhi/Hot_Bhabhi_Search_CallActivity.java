/*
 * Runs the phone-number search screen. onCreate binds the views and the map, hides the map and
 * result areas, loads ads and wires the country spinner and the submit button. The spinner saves
 * the chosen position and country, then hands the event to CountrySelectedListener. The submit
 * button validates the typed number and only passes valid input on to SearchClickListener. The
 * other helpers are called with the state these handlers leave behind: readContactName fills
 * contactName from the device contacts, and showMapMarker places a single marker on the map.
 */
package caller.name.location.hot.bhabhi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen where the user types a phone number and picks a country. A number that passes the format
 * checks is looked up by its prefix and in the device contacts, and the result area is then shown.
 */
public class Hot_Bhabhi_Search_CallActivity extends ActionBarActivity {

	public Context baseContext;
	TextView operatorText, stateText, nameText, countryText;
	ImageView operatorImage;
	Spinner countrySpinner;
	Button submitButton;
	String phoneNumber;
	AlertDialog.Builder alertBuilder;
	/**
	 * Written by the spinner listener on every selection; being static, it holds the last chosen
	 * country name for any code in the package.
	 */
	public static String selectedCountry;
	int selectedPosition;
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Drawable ids for operator logos. Index 0 is the invalid icon, and the other entries follow
	 * it in a fixed order.
	 */
	Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };

	/**
	 * Same layout as operatorIcons for the Pakistani operators, with the invalid icon again at
	 * index 0.
	 */
	Integer[] pakistanIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };

	int retryCount, flagCount;
	String lastNumber, lastQuery;
	RelativeLayout mapLayout, mainLayout;
	static String latitude, longitude;
	ProgressDialog progressDialog;
	EditText phoneInput;
	GoogleMap map;
	List<CodeRecord> contactList;
	Intent launchIntent;
	Context appContext;

	String pendingNumber, pendingText, statusText;
	/**
	 * The starting value 2 is the CANADA entry of countries (INDIA 0, USA 1, CANADA 2, PAKISTAN 3)
	 * until the spinner reports a selection.
	 */
	int countryIndex = 2;
	SharedPreferences prefs, sharedPrefs;
	SharedPreferences.Editor prefsEditor;
	AssetManager assets;
	String contactName;
	Boolean resultFlag = false;
	String[] countries = { "INDIA", "USA", "CANADA", "PAKISTAN" };
	/**
	 * The coordinates arrive as strings and are parsed here. Any failure (a non-numeric string, a
	 * null argument or a missing map) lands in the empty catch, and the map is then left
	 * unchanged.
	 */
	void showMapMarker(String latitude, String longitude, String name) {

		try {
			double lati, longi;

			// Without a network this only shows a toast; the method still goes on to place the
			// marker.
			if (!isNetworkAvailable()) {
				Toast.makeText(Hot_Bhabhi_Search_CallActivity.this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_SHORT).show();
			}

			lati = Double.parseDouble(latitude);
			longi = Double.parseDouble(longitude);

			map.getUiSettings().setZoomControlsEnabled(true);
			map.getUiSettings().setCompassEnabled(true);
			map.getUiSettings().setRotateGesturesEnabled(true);
			map.getUiSettings().setZoomGesturesEnabled(true);

			// Clearing first keeps at most one marker on the map; the camera then centres on it at
			// zoom 5.
			map.clear();
			map.addMarker(new MarkerOptions().position(
					new LatLng(lati, longi)).title(name));
			map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(lati, longi)).zoom(5.0F).build()));

		} catch (Exception e) {
		}
	}

	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Any active network entry counts, whether or not it reports being connected; an exception
	 * while asking leaves the entry null, so the method returns false.
	 */
	private boolean isNetworkAvailable() {

		NetworkInfo activeNetworkInfo = null;

		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		} catch (Exception e) {
		}

		return activeNetworkInfo != null;

	}

	/**
	 * Colours the whole message red, from index 0 to its length, and shows it as the error on the
	 * number field; failures are swallowed.
	 */
	protected void showInputError(String str) {
		try{
			ForegroundColorSpan fgcsColor = new ForegroundColorSpan(
					Color.RED);
			SpannableStringBuilder ssbBuilder = new SpannableStringBuilder(str);
			ssbBuilder.setSpan(fgcsColor, 0, str.length(), 0);
			phoneInput.setError(ssbBuilder);
		}
		catch(Exception e){
			
		}
	}


	@Override
	public void onBackPressed() {
		// The normal back handling runs first, and the ad SDK's back hook runs after it.
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_call_search);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		 startAppAd.loadAd();

		// Any exception in the steps below ends the rest of setup silently, so later listeners may
		// never be attached.
		try {

			appContext = getApplicationContext();
		
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			// when the views cannot be found, map and action bar setup are skipped
			views: {
				try {
					operatorText = (TextView) findViewById(R.id.operator);
					operatorImage = (ImageView) findViewById(R.id.operatorImage);
					stateText = (TextView) findViewById(R.id.state);
					nameText = (TextView) findViewById(R.id.name);
					countryText = (TextView) findViewById(R.id.country);
					mapLayout = (RelativeLayout) findViewById(R.id.maplay);
					mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
					phoneInput = (EditText) findViewById(R.id.et1);
					submitButton = (Button) findViewById(R.id.submit);
					countrySpinner = (Spinner) findViewById(R.id.spincountry);

				} catch (Exception e) {
					break views;
				}

				try {
					SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager()
							.findFragmentById(R.id.map);
					map = fm.getMap();
					map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

				} catch (Exception e) {
				}

				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);

					Resources resources = getResources();
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(resources
									.getColor(R.color.backroundcolor)));

				} catch (Exception e) {
				}
			}

			// isGooglePlayServicesAvailable returns 0 when Play services are usable; any other
			// code hides the map area and shows a toast.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext) != 0) {
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_SHORT).show();

			}

			// Both areas start hidden whatever the Play services check returned.
			mapLayout.setVisibility(View.GONE);

			mainLayout.setVisibility(View.GONE);

			loadBannerAd();

			countrySpinner.setAdapter(new ArrayAdapterFactory().createAdapter(countries, getApplicationContext()));
			countrySpinner
					.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {

							// commit writes synchronously, so "countryPos" is stored before the
							// delegate below runs.
							SharedPreferences sf = PreferenceManager
									.getDefaultSharedPreferences(Hot_Bhabhi_Search_CallActivity.this);
							prefsEditor = sf.edit();

							prefsEditor.putInt("countryPos", position);

							prefsEditor.commit();

							String country = parent.getItemAtPosition(position)
									.toString();
							
							// countryIndex and selectedCountry are set before delegating, so both
							// already hold the new selection when CountrySelectedListener runs.
							countryIndex = position;
							
							Hot_Bhabhi_Search_CallActivity.selectedCountry = country;

							new CountrySelectedListener(Hot_Bhabhi_Search_CallActivity.this)
									.onItemSelected(parent, view, position, id);

						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});

			submitButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Stays false unless the input is non-empty and matches the pattern; any
					// exception also keeps it false, so the search never starts.
					Boolean searchable = false;

					try
					{
					String numr = phoneInput.getText().toString();
					// Allows an optional leading plus followed by one or more digits, dots,
					// hyphens, parentheses or whitespace. For example, "+91 (98) 765-4321"
					// matches, and "12a4" gives "Invalid Number".
					Pattern p_ph = Pattern.compile("^[+]?[0-9.\\-()\\s]+$");
					Matcher matcher = p_ph.matcher(numr);
					
					// Empty input is checked before the pattern so it gets its own message,
					// although the pattern would reject it too.
					if(TextUtils.isEmpty(numr))
					{
						String errorText = "please enter a phone number";
						showInputError(errorText);
						
					}
					
					else if(!matcher.matches())
					{
						String errorText = "Invalid Number";
						showInputError(errorText);
						
					}
					
					else
					{
						searchable = true;
						
					}
					
					}
					catch(Exception e)
					{
						searchable = false;
					}

					if(searchable)
					{
						new SearchClickListener(Hot_Bhabhi_Search_CallActivity.this).onClick(v);
					}
				}

			});

		} catch (Exception e) {
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.share, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// The share case returns resultFlag, which is false as initialised; every other item falls
		// through to the superclass result.
		boolean result = resultFlag;

		// Handle presses on the action bar items
		switch (menuItem.getItemId()) {

		case R.id.menu_like:

			// Builds a store link from the package name and sends it through the system share
			// chooser as plain text.
			String url = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");

			share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

			share.putExtra(Intent.EXTRA_TEXT, url);

			startActivity(Intent.createChooser(share, "Application Share"));

			return resultFlag;

		default:
			result = super.onOptionsItemSelected(menuItem);

		}

		return result;
	}

	/**
	 * alertBuilder must already be set up by the caller; if it is null, the exception is swallowed
	 * and nothing is shown. The OK button only dismisses the dialog.
	 */
	protected void showAlertDialog() {

		try {
			alertBuilder.setNeutralButton("OK",
					new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			alertBuilder.show();
		} catch (Exception e) {
		}

	}

	/**
	 * Reads the trimmed text from the number field and looks it up through the contacts
	 * PhoneLookup filter URI. contactName takes the display name of the first matching row. It
	 * stays null when nothing matches, and a query error or a null cursor also leaves it null.
	 */
	public void readContactName() {
		contactName = null;
		try {
			phoneNumber = phoneInput.getText().toString().trim();
			Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			String[] projection = new String[] {PhoneLookup.DISPLAY_NAME};

			Cursor c = getApplicationContext().getContentResolver().query(lookupUri, projection, null, null, null);

			if (c.moveToFirst()) {
				contactName  = c.getString(c.getColumnIndex(PhoneLookup.DISPLAY_NAME));

			}

			c.close();
		} catch (Exception e) {

			contactName = null;
		}
		
	}

}
