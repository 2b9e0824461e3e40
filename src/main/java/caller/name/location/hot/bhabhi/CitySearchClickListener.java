/*
 * On submit, hides the last result, looks up the trimmed city text with a new CodeDatabase, and
 * shows the typed name with the found code prefixed by "0"; when nothing matches, a red error is
 * set on the input.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener implements View.OnClickListener {
	final CityCodeFragment fragment;

	CitySearchClickListener(CityCodeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * This method is called when search is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		this.fragment.resultLayout.setVisibility(View.GONE);
		String searchValue = this.fragment.cityInput.getText().toString().trim();
		this.fragment.dbHelper = new CodeDatabase(this.fragment.context);
		this.fragment.cities = this.fragment.dbHelper.findCities(searchValue);
		// Every matching record is written in turn to the same views, so with several matches the
		// last record's code is the one left showing.
		if (this.fragment.cities.size() > 0) {
			for (Iterator eachItem = this.fragment.cities.iterator(); eachItem
					.hasNext();) {
				CodeRecord record = (CodeRecord) eachItem.next();
				fragment.cityNameView.setText(searchValue);
				// The code is shown with a leading zero: a record code of 22 displays as "022".
				fragment.stdCodeView.setText("0" + String.valueOf(record.code));
				fragment.resultLayout.setVisibility(View.VISIBLE);
			}
		} else {
			this.fragment.showError(true, "Invalid City name.");
		}
	}
}
