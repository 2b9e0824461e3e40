/*
 * Initialises the StartApp SDK with the application id from resources. On back, loads and shows
 * its ad after the normal back handling.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * ISD code screen: a country's code (CountryCodeFragment) and the countries of a code
 * (IsdCodeFragment).
 */
public class Hot_Bhabhi_ISDCodeActivity extends Activity {

	private final StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_isdcodes);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	}

	@Override
	public void onBackPressed() {
		// super runs first, so the activity is already finishing when the ad is loaded and shown.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
}
