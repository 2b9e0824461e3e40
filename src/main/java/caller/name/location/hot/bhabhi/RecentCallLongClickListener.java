package caller.name.location.hot.bhabhi;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final Hot_Bhabhi_Recent_CallActivity activity;

	RecentCallLongClickListener(Hot_Bhabhi_Recent_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * Callback method to be invoked when an item in this AdapterView has been
	 * clicked and held
	 * 
	 * @param parent
	 *            The AbsListView where the click happened
	 * @param view
	 *            The view within the AbsListView that was clicked
	 * @param position
	 *            The position of the view in the list
	 * @param id
	 *            The row id of the item that was clicked
	 * @return true if the callback consumed the long click, false otherwise.
	 */
	@Override
	public boolean onItemLongClick(AdapterView parent, View view,
			int position, long id) {
		// Stored in a static field, shared by every instance of the activity.
		Hot_Bhabhi_Recent_CallActivity.selectedPosition = position;
		// Returning false leaves the long press unconsumed, so the list's own long-press handling,
		// such as a context menu, still runs.
		return false;
	}
}
