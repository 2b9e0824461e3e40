/*
 * Makes sure the local database is in place while the splash screen shows a spinner that cannot be
 * dismissed. The background step copies the bundled database from assets when needed and then
 * imports mobile data. When it finishes, the dialog is dismissed and a timer runs
 * DelayedSplashTask five seconds later. The dialog is created in onPreExecute and dismissed in
 * onInitFinished, so that order is required.
 */
package caller.name.location.hot.bhabhi;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class DatabaseInitTask extends AsyncTask {
	
	final Hot_Bhabhi_SplashActivity activity;
	
	DatabaseInitTask(final Hot_Bhabhi_SplashActivity activity){
	
		this.activity = activity;
	}
	
	protected String initDatabase(String... arg0) {
		
		File databaseFile = null;
		
		try{
			databaseFile = activity.getApplicationContext().getDatabasePath("truecalldatabase");
			
			// The preference isOlddata2 is written as true in both branches. An existing file is
			// deleted and copied again from assets only when the activity's isOldData flag is
			// false.
			if(databaseFile.exists()){

				SharedPreferences.Editor ePrefs = activity.myPrefs.edit();				
				ePrefs.putBoolean("isOlddata2" , true);
				ePrefs.commit();
				
				if(!activity.isOldData){
					databaseFile.delete();
					ScripDatabase sDatabase = new ScripDatabase(activity.getApplicationContext());
					sDatabase.copyDatabaseFromAssets();
				}
					
					
			}
			else{
					SharedPreferences.Editor ePrefs = activity.myPrefs.edit();				
					ePrefs.putBoolean("isOlddata2" , true);
					ePrefs.commit();

					ScripDatabase sDatabase = new ScripDatabase(activity.getApplicationContext());
					sDatabase.copyDatabaseFromAssets();
			}
			activity.importMobileData();
		}
		catch (Exception e) {
		}
		
		// Any exception from the copy or the import is swallowed, so the result is always null and
		// the post-execute step still runs.
		return null;
	}
	
	protected void onInitFinished(final String result){
		
		if(activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		
		// The delay is 5000 ms, and the TimerTask runs on the Timer's own thread rather than on
		// the UI thread.
		try{new Timer().schedule(new DelayedSplashTask(this),5000);}
		catch (Exception e) {
		}
		
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		return initDatabase((String[]) arg0);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onInitFinished((String)result);
	}
	
	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
