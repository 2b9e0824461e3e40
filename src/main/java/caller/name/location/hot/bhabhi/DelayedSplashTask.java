/*
 * A timer callback scheduled by DatabaseInitTask that opens the home screen only if the splash
 * activity's adLoaded flag is still true.
 */
package caller.name.location.hot.bhabhi;

import java.util.TimerTask;

class DelayedSplashTask extends TimerTask{
	
	final DatabaseInitTask parentTask;
	
	DelayedSplashTask(final DatabaseInitTask parentTask){
		
		super();
		this.parentTask = parentTask;
	}
	
	@Override
	public void run() {
		
		if(parentTask.activity.adLoaded)
			parentTask.activity.openHome();
	}

}
