/*
 * On search, hides the last result, advances the fragment's searchCount, looks up the trimmed
 * country text with a new CodeDatabase, and shows the typed name with the found code; no match
 * sets a red error on the input.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {
	final CountryCodeFragment fragment;

	CountrySearchClickListener(CountryCodeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * This method is used to search country code.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// Any exception, including a database failure, is swallowed, leaving the result layout
		// hidden.
		try {
			this.fragment.resultLayout.setVisibility(View.GONE);
			// searchCount cycles through 0, 1, 2, 3: from the starting 3 a click makes it 4, which
			// resets to 0, then later clicks give 1, 2, 3 and 0 again.
			this.fragment.searchCount += 1;
			if (this.fragment.searchCount == 4) {
				this.fragment.searchCount = 0;
			}
			String searchValue = this.fragment.countryInput.getText()
					.toString().trim();
			this.fragment.dbHelper = new CodeDatabase(this.fragment.context);
			this.fragment.countryResults = this.fragment.dbHelper
					.findCountries(searchValue);
			// Each matching record overwrites the same views, so the last record's code is the one
			// shown, with no prefix added.
			if (this.fragment.countryResults.size() > 0) {
				for (Iterator eachItem = this.fragment.countryResults
						.iterator(); eachItem.hasNext();) {
					CodeRecord record = (CodeRecord) eachItem.next();
					fragment.countryNameView.setText(searchValue);
					fragment.isdCodeView.setText(String.valueOf(record.code));
					fragment.resultLayout.setVisibility(View.VISIBLE);
				}
			} else {
				this.fragment.showError(true, "Invalid Country name.");
			}
		} catch (Exception e) {
		}
	}
}
