package caller.name.location.hot.bhabhi;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
	

	final Hot_Bhabhi_SplashActivity activity ;
	SplashAdListener(final Hot_Bhabhi_SplashActivity activity){
		
		this. activity = activity;
		
	}
	
	@Override
	public void onAdClosed() {

		 activity.openHome();
		 
	}
	
	@Override
	public void onAdFailedToLoad(int errorcode){}
	
	// Shows the interstitial once it is ready, if the splash is still waiting for it.
	@Override
	public void onAdLoaded() { 
		
		if(activity.interstitialAd.isLoaded()&& activity.adLoaded){
			// Cleared before showing so the splash timers cannot also open home while the ad is
			// up.
			activity.adLoaded = false;
		    
		    activity.interstitialAd.show();
		}
	}
}
