/*
 * Runs the launch screen. It records the Android version, starts loading an interstitial ad and
 * stores a one-based copy of the popup position. The "isOlddata2" flag in "myPrefs" then picks the
 * path: a 5-second SplashTimerTask, or DatabaseInitTask to build the code database.
 * importMobileData fills that database from a bundled spreadsheet, and openHome moves on to the
 * home screen and closes this one.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Hot_Bhabhi_SplashActivity extends Activity {

	public static String packageName;
	public static double androidVersion;

	CodeDatabase dbHelper;

	ProgressDialog progressDialog;
	boolean isOldData;
	InterstitialAd interstitialAd;
	boolean adLoaded = false;
	SharedPreferences myPrefs, defaultPrefs;
	static Boolean sessionFlag;
	/**
	 * Static so other classes can read the zero-based "pos" value parsed at launch.
	 */
	static int savedPosition;
	AssetManager assets;

	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// The flag is set when the request is made, not when an ad arrives; openHome clears it.
		adLoaded = true;
		interstitialAd.setAdListener(new SplashAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);
	}

	protected void openHome() {
		adLoaded = false;

		Intent launch = new Intent(Hot_Bhabhi_SplashActivity.this,
				Hot_Bhabhi_HomeActivity.class);

		startActivity(launch);

		finish();
	}

	/**
	 * Reads sheet index 1 of the bundled "mobile.xls". Row 0 is skipped as the header, and each
	 * later row gives a name from column 0 and an integer id from column 1. Each row is inserted
	 * as a CodeRecord. A non-numeric id throws and ends the import at that row, and rows already
	 * inserted stay.
	 */
	public void importMobileData() {
		try {
			assets = getAssets();
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}

		InputStream xls = null;
		try {

			xls = assets.open("mobile.xls");
			Workbook wb = Workbook.getWorkbook(xls);

			// Getting the sheet at index 1
			Sheet sheet = wb.getSheet(1);

			// Getting total number of Rows In Excel File
			int rows = sheet.getRows();

			// Getting total number of Columns In Excel File
			int cols = sheet.getColumns();

			// Displaying Row and Column count.
			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + cols);

			// This loop runs only once, for col 0; col + 1 then reads the id column.
			for (int col = 0; col < 1; col++) {
				for (int row = 1; row < rows; row++) {

					String codeName = sheet.getCell(col, row).getContents()
							.trim();

					int codeID = Integer.parseInt(sheet.getCell(col + 1, row)
							.getContents().trim());

					CodeRecord objRecord = new CodeRecord(codeName, codeID);

					new CodeDatabase(Hot_Bhabhi_SplashActivity.this).insertCode(objRecord);

					Log.d("Inserted: ", codeName + "  " + codeID);

				}
			}
			wb.close();

		} catch (Exception e) {

		}
		// Closes the stream even when parsing failed. If the asset never opened, xls is null and
		// the resulting exception is swallowed.
		try {
			xls.close();
		} catch (Exception e) {

		}
	}

	public boolean isNetworkConnected() {
		final ConnectivityManager cmanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cmanager != null) {
			final NetworkInfo[] anetworkInfo = cmanager.getAllNetworkInfo();
			if (anetworkInfo != null) {
				for (NetworkInfo networkInfo : anetworkInfo) {
					// Returns true as soon as any network reports CONNECTED, and false when the
					// manager or the list is missing.
					if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		try {
			// Strips "v"/"V" and parses up to the first three characters: "4.4.2" gives 4.4 and
			// "10" gives 10.0.
			String version = (Build.VERSION.RELEASE.replace("v", "")).replace(
					"V", "");

			androidVersion = Double.parseDouble(version.substring(0, Math.min(3, version.length())));

		} catch (Exception e) {

		}

		setContentView(R.layout.hot_bhabhi_splash);

		loadInterstitialAd();

		try {
			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(this);

			// The settings screen stores "pos" as a string.
			savedPosition = Integer.parseInt(defaultPrefs.getString("pos", "0"));

			SharedPreferences.Editor prefsEditor = defaultPrefs.edit();

			// Stored one-based, so a saved CENTER ("1") becomes 2 under "posi".
			prefsEditor.putInt("posi", savedPosition + 1);

			prefsEditor.commit();
		} catch (Exception e) {

		}

		try {

			Context baseContext = getBaseContext();
			myPrefs = baseContext.getSharedPreferences(
					"myPrefs", MODE_PRIVATE);
			isOldData = myPrefs.getBoolean("isOlddata2", false);

			PackageInfo pInfo = null;
			try {
				pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			if (isOldData) {

				// Data is already present, so the splash only waits 5000 ms before SplashTimerTask
				// runs.
				new Timer().schedule(new SplashTimerTask(this), 5000L);

			} else {
				try {

					// If the package lookup failed, pInfo is null and this line throws into the
					// catch, which skips database creation.
					packageName = pInfo.packageName;

					dbHelper = new CodeDatabase(this);
					new DatabaseInitTask(this).execute(new String[0]);

				} catch (Exception e) {
					e.toString();
				}

			}
		} catch (Exception e) {
			e.toString();
		}

	}
}
