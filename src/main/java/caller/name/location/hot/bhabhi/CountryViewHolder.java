/*
 * Holds an ISD row's code and country TextViews and the adapter that made the holder.
 */
package caller.name.location.hot.bhabhi;

import android.widget.TextView;

/**
 * Caches an ISD result row's views.
 */
class CountryViewHolder {

	final IsdCodeAdapter adapter;
	TextView codeText, countryText;

	CountryViewHolder(IsdCodeAdapter adapter) {
		this.adapter = adapter;
	}
}
