package caller.name.location.hot.bhabhi;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {
	final CountryCodeFragment byme;

	CountrySearchClickListener(CountryCodeFragment byme) {
		this.byme = byme;
	}

	/**
	 * This method is used to search country code.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// Any exception is swallowed without a message.
		try {
			this.byme.resultLayout.setVisibility(View.GONE);
			// The counter cycles through 0 to 3: from 3 the next click gives 4, which wraps to 0,
			// then 1, 2, 3.
			this.byme.searchCount += 1;
			if (this.byme.searchCount == 4) {
				this.byme.searchCount = 0;
			}
			String searchValue = this.byme.countryInput.getText()
					.toString().trim();
			this.byme.dbHelper = new CodeDatabase(this.byme.context);
			this.byme.countryResults = this.byme.dbHelper
					.findCountries(searchValue);
			// The last matching record wins. The ISD code is shown as stored, without a leading 0.
			if (this.byme.countryResults.size() > 0) {
				for (Iterator eachItem = this.byme.countryResults
						.iterator(); eachItem.hasNext();) {
					CodeRecord record = (CodeRecord) eachItem.next();
					byme.countryNameView.setText(searchValue);
					byme.isdCodeView.setText(String.valueOf(record.code));
					byme.resultLayout.setVisibility(View.VISIBLE);
				}
			} else {
				this.byme.showError(true, "Invalid Country name.");
			}
		} catch (Exception e) {
		}
	}
}
