/*
 * Shows pages of STD codes in a ViewPager backed by StdCodePagerAdapter, with the ad SDK
 * initialised on creation and an ad loaded and shown on each back press.
 */
package caller.name.location.hot.bhabhi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import caller.name.location.hot.bhabhi.adapter.StdCodePagerAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Hot_Bhabhi_STDCodeActivity extends FragmentActivity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_bhabhi_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        try  {
            ((ViewPager) findViewById(R.id.pager))
                    .setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
        } catch(Exception e){
        	
        }

    }
   
    private final StartAppAd startAppAd = new StartAppAd(this);
	
    @Override
	public void onBackPressed() {
    	super.onBackPressed();
    	// A fresh ad is loaded on every back press just before startAppAd handles it.
    	startAppAd.loadAd();
    	startAppAd.onBackPressed();
	}

}
