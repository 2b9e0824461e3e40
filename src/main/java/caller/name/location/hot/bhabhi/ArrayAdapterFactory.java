/*
 * Builds a string ArrayAdapter that shows the items with the platform's plain spinner row and the
 * platform's drop-down row layout.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Makes the spinners' adapters.
 */
class ArrayAdapterFactory {

	ArrayAdapter<String> createAdapter(String[] items, Context context) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}
}
