/*
 * Checks the number typed on the search screen and starts PhoneLookupTask. It hides the previous
 * result and reads the trimmed input. It requires at least three characters when the spinner item
 * id is 1 or more, and four when the id is 0. It stores that many leading characters in
 * pendingNumber for the lookup and pads a prefix-only entry to ten characters with X.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {
	
	final Hot_Bhabhi_Search_CallActivity activity;
	SearchClickListener(final Hot_Bhabhi_Search_CallActivity activity ){
		this.activity= activity;
	}
	
	public void onClick(View v) {
		
		try{
			
		activity.mainLayout.setVisibility(View.GONE);

		activity.mapLayout.setVisibility(View.GONE);
		
		activity.phoneInput.setError(null);
		
		activity.phoneNumber = activity.phoneInput.getText().toString().trim();
		
		if (activity.phoneNumber != null && activity.phoneNumber.length() > 0) {
			
			// For example, id 2 with the input 45 gives the three-digit error, and id 0 with the
			// input 123 gives the four-digit error.
			if (activity.countrySpinner.getSelectedItemId() >= 1
					&& activity.phoneNumber.length() > 0
					&& activity.phoneNumber.length() < 3) {
				activity.showInputError("Please enter atlest 3 numbers.");
			} 
			
			else if (activity.countrySpinner.getSelectedItemId() < 1
					&& activity.phoneNumber.length() > 0
					&& activity.phoneNumber.length() < 4) {
				activity.showInputError("Please enter atlest 4 numbers.");
				
			} else {
				if (activity.countrySpinner.getSelectedItemId() >= 1
						&& activity.phoneNumber.length() >= 3){
					activity.pendingNumber = activity.phoneNumber.substring(0,
							3);
					// A non-digit first character makes parseInt throw; the outer catch then shows
					// "Invalid Number".
					activity.retryCount = Integer.parseInt(activity.phoneNumber
							.substring(0, 1));
				}
				
				else if (activity.countrySpinner.getSelectedItemId() < 1
						&& activity.phoneNumber.length() >= 4) {
					activity.pendingNumber = activity.phoneNumber.substring(0,
							4);
					activity.retryCount = Integer.parseInt(activity.phoneNumber
							.substring(0, 1));
				}

				// Pad a prefix-only entry to a full ten-digit number.
				if (activity.phoneNumber.length() == 3)
					activity.phoneNumber += "XXXXXXX";

				// Only lengths 3 and 4 are padded; for example, 1234 becomes 1234XXXXXX, while an
				// entry of five to nine characters is passed on unpadded. Length 3 is reached here
				// only with an id of 1 or more, because id 0 requires four characters.
				if (activity.phoneNumber.length() == 4)
					activity.phoneNumber += "XXXXXX";
				
				
				try{
					new PhoneLookupTask(activity).execute(new String[0]);
				}
				catch (Exception e) {
					
						Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
				}
				
			}
			
		}
		else 
			activity.showInputError("Please enter any number.");
		}
		catch (Exception e) {
			activity.showInputError("Invalid Number");
		}
	}
}
