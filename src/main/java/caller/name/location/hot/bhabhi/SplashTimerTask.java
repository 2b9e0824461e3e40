/*
 * A timer callback for the splash screen that opens the home screen only if the activity's
 * adLoaded flag is still set.
 */
package caller.name.location.hot.bhabhi;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	
	final Hot_Bhabhi_SplashActivity activity ;
	SplashTimerTask(final Hot_Bhabhi_SplashActivity activity){
		super();
		this. activity = activity;
		
	}

	@Override
	public void run() {
		
		if(activity.adLoaded)
			activity.openHome();
	}

}
