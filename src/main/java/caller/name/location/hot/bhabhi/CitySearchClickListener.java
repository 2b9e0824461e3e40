package caller.name.location.hot.bhabhi;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener implements View.OnClickListener {
	final CityCodeFragment byme;

	CitySearchClickListener(CityCodeFragment byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when search is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// Hide the previous result first, so it is not shown next to a new error.
		this.byme.resultLayout.setVisibility(View.GONE);
		String searchValue = this.byme.cityInput.getText().toString().trim();
		this.byme.dbHelper = new CodeDatabase(this.byme.context);
		this.byme.cities = this.byme.dbHelper.findCities(searchValue);
		// Each record overwrites the same views, so the last match is the one shown.
		if (this.byme.cities.size() > 0) {
			for (Iterator eachItem = this.byme.cities.iterator(); eachItem
					.hasNext();) {
				CodeRecord record = (CodeRecord) eachItem.next();
				byme.cityNameView.setText(searchValue);
				// The code gets a leading 0, e.g. code 22 shows as 022.
				byme.stdCodeView.setText("0" + String.valueOf(record.code));
				byme.resultLayout.setVisibility(View.VISIBLE);
			}
		} else {
			this.byme.showError(true, "Invalid City name.");
		}
	}
}
