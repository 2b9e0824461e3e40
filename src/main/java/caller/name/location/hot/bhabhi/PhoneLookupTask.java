/*
 * Looks up the operator and region for the prefix stored in the search activity's pendingNumber.
 * The background step asks CodeDatabase for matching records and stores them in contactList. Back
 * on the UI thread, the dialog is dismissed and the result panel, operator icon, name or country
 * line, and map marker are filled in. For spinner item id 3, the database result is skipped and
 * the operator is taken from the first two typed digits. Other ids use contactList.
 * SearchClickListener sets phoneNumber and pendingNumber before calling execute, and both are read
 * here.
 */
package caller.name.location.hot.bhabhi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class PhoneLookupTask extends AsyncTask {

	final Hot_Bhabhi_Search_CallActivity activity;

	PhoneLookupTask(final Hot_Bhabhi_Search_CallActivity activity) {
		this.activity = activity;
	}

	protected String lookupNumber(String... arg0) {
		
		try{
		CodeDatabase scripDb = new CodeDatabase(activity);
		// If the query throws, contactList keeps its previous value.
		activity.contactList = scripDb.getOperatorsByPrefix(activity.pendingNumber);
		}
		catch (Exception e) {
		}
		return activity.pendingNumber;

	}

	protected void showLookupResult(final String result) {

		try{
		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();

		// Pakistan: the operator is identified by the first two digits.
		if (activity.countrySpinner.getSelectedItemId() == 3) {

 				// This overwrites the three-digit prefix set by SearchClickListener; for example,
 				// the input 301 is padded to 301XXXXXXX and pendingNumber becomes 30.
 				activity.pendingNumber = activity.phoneNumber.substring(0, 2);
 
 				// Only the prefixes 30 through 35 are accepted; anything else, such as 36, gets
 				// the not-found error and the result panels stay hidden.
 				if (!activity.pendingNumber.equals("31") && !activity.pendingNumber.equals("32") && !activity.pendingNumber.equals("33")
						&& !activity.pendingNumber.equals("34") &&  !activity.pendingNumber.equals("35") && !activity.pendingNumber.equals("30")) {
 					
 					activity.showInputError("Phone number not found.");
				} 
				else {
					// Each accepted prefix picks an operator label and an entry of pakistanIcons.
					// The icon indexes do not follow the prefix order: 30 uses index 1, while 35
					// uses index 0.
					if (activity.pendingNumber.equals("30")) {
						activity.operatorText.setText("Mobilink");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[1]));
					} else if (activity.pendingNumber.equals("31")) {
						activity.operatorText.setText("ZONG");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[5]));
					} else if (activity.pendingNumber.equals("32")) {
						activity.operatorText.setText("Warid");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[4]));
					} else if (activity.pendingNumber.equals("33")) {
						activity.operatorText.setText("Ufone");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[3]));
					} else if (activity.pendingNumber.equals("34")) {
						activity.operatorText.setText("Telenor");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[2]));
					} else if (activity.pendingNumber.equals("35")) {
						activity.operatorText.setText("SCOM");
						activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanIcons[0]));
					}
					activity.stateText.setText("Pakistan");
					// Both the contact name line and the country line are hidden on this path, so
					// only the operator and the state text show.
					activity.nameText.setVisibility(View.GONE);

					activity.countryText.setVisibility(View.GONE);

					activity.mainLayout.setVisibility(View.VISIBLE);

					activity.mapLayout.setVisibility(View.VISIBLE);
					
					// The marker's latitude and longitude, passed to
					// showMapMarker, as in the database branch below.
					Hot_Bhabhi_Search_CallActivity.latitude = "24.8600";
					
					Hot_Bhabhi_Search_CallActivity.longitude = "67.0100";
					
					Hot_Bhabhi_Search_CallActivity.selectedCountry = "Pakistan";
					
					activity.showMapMarker(Hot_Bhabhi_Search_CallActivity.latitude,Hot_Bhabhi_Search_CallActivity.longitude,Hot_Bhabhi_Search_CallActivity.selectedCountry);
					
				}
 			
 			
 			}
		else {

			// An empty list means the prefix matched nothing, and the input gets the not-found
			// error.
			if (activity.contactList.size() > 0) {
				
				try{
					activity.operatorImage.setVisibility(View.VISIBLE);
					
				// Every record overwrites the same views and calls showMapMarker again, so with
				// several matches the screen ends up showing the last record's values.
				for (CodeRecord cn : activity.contactList) {
					String log = cn.getOperator() + cn.getCountry() + cn.getIconIndex();
				    activity.stateText.setText("State: ");
					activity.operatorText.setText(cn.getOperator());
					activity.stateText.setText(cn.getCountry());
					
					try{
					// readContactName fills contactName. A name found replaces the country line;
					// otherwise the spinner's selected country label is shown.
					activity.readContactName();
					
					
					if (activity.contactName != null) {
						activity.nameText.setVisibility(View.VISIBLE);
						activity.nameText.setText(activity.contactName.toString());
					    
						activity.countryText.setVisibility(View.GONE);
					} else {
						activity.contactName = null;
						activity.nameText.setVisibility(View.GONE);
						activity.countryText.setText(activity.countrySpinner.getSelectedItem().toString());
						activity.countryText.setVisibility(View.VISIBLE);
					}
					}
					catch (Exception e) {
						
					}

					activity.mapLayout.setVisibility(View.VISIBLE);
					activity.mainLayout.setVisibility(View.VISIBLE);
					// getIconIndex is used as an index into operatorIcons. An index out of range
					// throws, and the enclosing catch shows the map toast.
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[cn.getIconIndex()]));
					
					
					Log.d("Name: ", log);
					
					// These static fields hold the coordinates and country last passed to
					// showMapMarker until the next lookup overwrites them.
					Hot_Bhabhi_Search_CallActivity.latitude = cn.getLatitude();
					
					Hot_Bhabhi_Search_CallActivity.longitude = cn.getLongitude();
					
					Hot_Bhabhi_Search_CallActivity.selectedCountry = cn.getCountry();
					
					activity.showMapMarker(Hot_Bhabhi_Search_CallActivity.latitude,Hot_Bhabhi_Search_CallActivity.longitude,Hot_Bhabhi_Search_CallActivity.selectedCountry);
				}
				}
				catch (Exception e) {
					Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
				}

			} else {
				activity.showInputError("Phone number not found.");
			}

		}
		}
		catch (Exception e) {
			
		}

	}

	@Override
	protected Object doInBackground(Object... arg0) {

		return lookupNumber((String[]) arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		showLookupResult((String) result);
	}

	/**
	 * Creates the dialog that showLookupResult later dismisses; AsyncTask runs this step before
	 * the background and post-execute steps.
	 */
	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}

}
