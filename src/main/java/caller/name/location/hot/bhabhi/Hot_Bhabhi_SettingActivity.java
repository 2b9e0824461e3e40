/*
 * Runs the caller-popup settings screen. Two switches start or stop CallerIdService and
 * OutgoingCallService and store their states under "inChecked" and "outChecked". A spinner stores
 * the popup position (TOP, CENTER or BOTTOM) as a string index under "pos", which the splash
 * screen later reads. Saved values are loaded into the views before the listeners are attached.
 */
package caller.name.location.hot.bhabhi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Hot_Bhabhi_SettingActivity extends ActionBarActivity {

	Switch incomingSwitch, outgoingSwitch;

	Boolean switchFlag;

	Boolean savedPopup;
	Boolean unusedFlagBox;
	Boolean popupFlag;
	int spinnerPosition;

	private boolean unusedFlag;
	private boolean incomingChecked;
	private boolean outgoingChecked;
	Spinner positionSpinner;

	/**
	 * Index order matters: the chosen index is stored as a string, so BOTTOM is saved as "2".
	 */
	String[] positionLabels = { "TOP", "CENTER", "BOTTOM" };
	String lastPosition;

	int positionIndex;

	/**
	 * Set by the spinner and by each switch click; a switch click sets it to that switch's new
	 * state.
	 */
	boolean savedFlag = false;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Context settingsContext;

	List itemList;

	CodeDatabase dbHelper;

	IncomingCallReceiver incomingReceiver;

	OutgoingCallReceiver outgoingReceiver;

	private Button unusedButton;

	private ToggleButton toggle;

	private Button actionButton;

	private TextView titleText;

	private StartAppAd startAppAd = new StartAppAd(this);

	private void loadBannerAd() {

		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hot_bhabhi_setting_main);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		 startAppAd.loadAd();

		try {

			loadBannerAd();

			prefs = PreferenceManager
					.getDefaultSharedPreferences(Hot_Bhabhi_SettingActivity.this);
			prefsEditor = prefs.edit();

			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);

			// Both switches default to on when nothing has been saved yet.
			incomingChecked = prefs.getBoolean("inChecked", true);
			outgoingChecked = prefs.getBoolean("outChecked", true);

			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// "pos" is kept as a string, so it is parsed here; a non-numeric value throws into the
			// outer catch and stops the rest of setup.
			int pos1 = Integer.parseInt(prefs.getString("pos", "0"));
			positionIndex = pos1;
			incomingSwitch.setChecked(incomingChecked);
			outgoingSwitch.setChecked(outgoingChecked);
					positionSpinner.setAdapter(new ArrayAdapterFactory().createAdapter(positionLabels, getApplicationContext()));
			positionSpinner
					.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {

							savedFlag = true;
							try {

								prefs = PreferenceManager
										.getDefaultSharedPreferences(Hot_Bhabhi_SettingActivity.this);
								prefsEditor = prefs.edit();

								prefsEditor.putString("pos", String
										.valueOf(position));

								prefsEditor.commit();
							} catch (Exception e) {

							}

						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});

			// Runs after the listener is attached, so a selection callback that follows writes the
			// same index back to "pos".
			positionSpinner.setSelection(positionIndex);

			incomingSwitch
					.setOnClickListener(new CompoundButton.OnClickListener() {
						Context c2 = Hot_Bhabhi_SettingActivity.this;

						@Override
						public void onClick(View v) {

							// The new checked state decides the action: on starts the service and
							// off stops it, and the stop is wrapped so a failure there does not
							// block saving the state.
							if (incomingSwitch.isChecked()) {
								savedFlag = true;

								Hot_Bhabhi_SettingActivity.this.startService(new Intent(
										Hot_Bhabhi_SettingActivity.this, CallerIdService.class));

							} else {
								savedFlag = false;

								try {
									Hot_Bhabhi_SettingActivity.this.stopService(new Intent(
											Hot_Bhabhi_SettingActivity.this, CallerIdService.class));
								} catch (Exception e) {

								}
							}

							try {
								prefs = PreferenceManager
										.getDefaultSharedPreferences(c2);
								prefsEditor = prefs.edit();

								// Stores the state read at click time, so the preference matches
								// the switch even when starting or stopping the service failed.
								prefsEditor.putBoolean("inChecked",
										incomingSwitch.isChecked());

								prefsEditor.commit();
							} catch (Exception e) {

							}

						}

					});

			outgoingSwitch
					.setOnClickListener(new CompoundButton.OnClickListener() {

						@Override
						public void onClick(View v) {
							Context c2 = Hot_Bhabhi_SettingActivity.this;

							// Same pattern as the incoming switch, applied to OutgoingCallService
							// and the "outChecked" key.
							if (outgoingSwitch.isChecked()) {
								savedFlag = true;

								Hot_Bhabhi_SettingActivity.this.startService(new Intent(
										Hot_Bhabhi_SettingActivity.this,
										OutgoingCallService.class));

							} else {
								savedFlag = false;

								try {
									Hot_Bhabhi_SettingActivity.this.stopService(new Intent(
											Hot_Bhabhi_SettingActivity.this,
											OutgoingCallService.class));
								} catch (Exception e) {
								}
							}

							try {
								prefs = PreferenceManager
										.getDefaultSharedPreferences(c2);
								prefsEditor = prefs.edit();

								prefsEditor.putBoolean("outChecked",
										outgoingSwitch.isChecked());

								prefsEditor.commit();
							} catch (Exception e) {

							}

						}

					});

		} catch (Exception e) {
		}
	}
}
