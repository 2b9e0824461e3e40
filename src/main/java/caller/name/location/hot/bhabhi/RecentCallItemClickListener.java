package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RecentCallItemClickListener implements AdapterView.OnItemClickListener {
	final Hot_Bhabhi_Recent_CallActivity activity;

	RecentCallItemClickListener(Hot_Bhabhi_Recent_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * Callback method to be invoked when an item in this AdapterView has been
	 * clicked.
	 * 
	 * @param parent
	 *            The AbsListView where the click happened
	 * @param view
	 *            The view within the AbsListView that was clicked
	 * @param position
	 *            The position of the view in the list
	 * @param id
	 *            The row id of the item that was clicked
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		try {
			// Both fields are static and set before navigating. displayMode grows by one per click
			// with no wrap.
			Hot_Bhabhi_Recent_CallActivity.selectedPosition = position;
			Hot_Bhabhi_Recent_CallActivity.displayMode += 1;
			// If isLoaded(), only show() is called. Otherwise Hot_Bhabhi_CallActivity starts
			// directly. Exceptions are swallowed.
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			} else {
				activity.startActivity(new Intent(activity.getApplicationContext(),
						Hot_Bhabhi_CallActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
