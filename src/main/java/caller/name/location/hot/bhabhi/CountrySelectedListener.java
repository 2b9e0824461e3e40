/*
 * Reacts to a country being picked in the search screen's spinner by clearing any error on the
 * phone field and changing its hint to the prefix length expected for that country.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

	final Hot_Bhabhi_Search_CallActivity activity;

	CountrySelectedListener(final Hot_Bhabhi_Search_CallActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		
		String countryName = parent.getItemAtPosition(pos).toString();
				
		// The match is exact and case-sensitive: USA, CANADA and PAKISTAN get the three-digit
		// hint, and every other name, such as Usa, gets the four-digit hint.
		if (countryName.equals("USA") || countryName.equals("CANADA") || countryName.equals("PAKISTAN"))
		{
			activity.phoneInput.setError(null);
							
			activity.phoneInput.setHint("First 3 or 10 digits.");
			
		}
		else
		{
			activity.phoneInput.setError(null);
			
			activity.phoneInput.setHint("First 4 or 10 digits.");
		}
		
		
		
	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}

}
