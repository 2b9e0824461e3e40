package caller.name.location.hot.bhabhi;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Background task that loads allItems, picks three distinct random entries (fewer if allItems
 * holds fewer) into randomItems, then messages the activity's handler.
 */
class RandomItemsLoadTask extends AsyncTask {
	final Hot_Bhabhi_HomeActivity homeActivity;

	RandomItemsLoadTask(Hot_Bhabhi_HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	/**
	 * This method is used to load random items on the background thread.
	 * 
	 * @param params
	 *            list of parameters.
	 */
	protected Void loadRandomItems(Void[] params) {
		try {
			this.homeActivity.loadItems();
			if ((this.homeActivity.allItems.size() > 0)) {
				Random rand = new Random();
				int count = 0;
				this.homeActivity.randomItems = new ArrayList(3);
				this.homeActivity.usedIndices = new ArrayList(3);
				// Indices are drawn until three distinct ones, or as many as allItems holds, are
				// collected. A repeat found in usedIndices is simply drawn again.
				while (count < 3 && count < this.homeActivity.allItems.size()) {

					int index = rand.nextInt(this.homeActivity.allItems
							.size());
					if (this.homeActivity.usedIndices
							.contains(Integer.valueOf(index))) {
						if (this.homeActivity.usedIndices
								.contains(Integer.valueOf(index))) {
							continue;
						}
					} else {
						this.homeActivity.usedIndices.add(Integer
								.valueOf(index));
						SharedData item = (SharedData) this.homeActivity.allItems
								.get(index);
						this.homeActivity.randomItems.add(item);
						count++;
					}
				}
			}
			// what 0 is sent even when allItems is empty. In that case randomItems is not
			// replaced.
			this.homeActivity.handler
					.sendMessage(this.homeActivity.handler
							.obtainMessage(0));
		} catch (Exception e) {
			// Any failure while loading or picking sends what 99 instead.
			this.homeActivity.handler
					.sendMessage(this.homeActivity.handler
							.obtainMessage(99));
		}
		return null;
	}

	/**
	 * Runs on the UI thread after the background work has finished.
	 * 
	 * @param result
	 *            void.
	 */
	protected void notifyPostExecute(Void result) {
		super.onPostExecute(result);
	}

	/**
	 * Override this method to perform a computation on a background thread.
	 * 
	 * @param params
	 *            list of parameters.
	 * @return null
	 */
	@Override
	protected Object doInBackground(Object[] params) {
		return loadRandomItems((Void[]) params);
	}

	/**
	 * Runs on the UI thread after #doInBackground(Object[]).
	 * 
	 * @param result
	 *            void.
	 */
	@Override
	protected void onPostExecute(Object result) {
		notifyPostExecute((Void) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
