/*
 * Loads the device call log for the recent-calls screen off the UI thread. A dialog that cannot be
 * dismissed is shown first. The activity's static callLogs list is then cleared and refilled by
 * activity.loadCallLogs. Afterwards the dialog is dismissed, and either the list is bound to
 * RecentCallAdapter or infoView shows a message. The activity's hasError flag decides which
 * message appears when no entries came back.
 */
package caller.name.location.hot.bhabhi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadCallLogsTask extends AsyncTask {

	final Hot_Bhabhi_Recent_CallActivity activity;

	LoadCallLogsTask(final Hot_Bhabhi_Recent_CallActivity activity) {
		this.activity = activity;
	}

	protected String loadCallLogs(String... arg0) {
		
		// The static list is emptied first, so a failed load leaves it empty and the error
		// message shows.
		try{Hot_Bhabhi_Recent_CallActivity.callLogs.clear();}catch(Exception e){}
		
		try{activity.loadCallLogs();}catch(Exception e){}	
		
		return activity.operatorPrefix;

	}

	protected void showCallLogs(final String result) {

		try{
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();

			
			// An empty list stops here after showing the message; only a non-empty list reaches
			// the adapter.
			if ((Hot_Bhabhi_Recent_CallActivity.callLogs.size() > 0))  {
				;
			} else {
				activity.infoView.setText(activity.hasError ? "Exception occured while retriving your call logs."
						: "NO CALL LOGS EXISTS.");
				activity.infoView.setVisibility(View.VISIBLE);
				return;
			}
		}
		catch (Exception e) {
			return;
		}

		try {

			activity.callLogListView
					.setAdapter(new RecentCallAdapter(activity, activity.appContext,
							Hot_Bhabhi_Recent_CallActivity.callLogs));

		} catch (Exception e) {
			
			// If building or attaching the adapter throws, the generic error text is shown in
			// place of the list.
			try{
				activity.infoView
				.setText("Exception occured while retriving your call logs.");
				activity.infoView.setVisibility(View.VISIBLE);
				
			}
			catch (Exception e2) {
				
			}
			}
		
	}

	
	@Override
	protected Object doInBackground(Object... arg0) {
		
		return loadCallLogs((String[]) arg0);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		
		showCallLogs((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		try{
			
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		
		}
		catch (Exception e) {
		}
	}
	
	
}
