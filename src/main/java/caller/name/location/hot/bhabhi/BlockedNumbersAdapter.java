/*
 * Binds the fragment's cursor to the platform two-line row, putting the name column in text1 and
 * the number column in text2.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.widget.SimpleCursorAdapter;

/**
 * A row per blocked contact of the fragment's cursor: its name, and its number under it.
 */
class BlockedNumbersAdapter extends SimpleCursorAdapter {

	BlockedNumbersAdapter(BlockedNumbersFragment fragment, Context context) {
		// The cursor is read from the fragment at construction, so it must already be open and
		// carry an _id column.
		super(context, android.R.layout.simple_list_item_2, fragment.cursor,
				new String[] { "name", "number" },
				new int[] { android.R.id.text1, android.R.id.text2 }, 0);
	}
}
