package caller.name.location.hot.bhabhi;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
	final Hot_Bhabhi_HomeActivity activity;

	HomeHandler(Hot_Bhabhi_HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Subclasses must implement this to receive messages.
	 * 
	 * @param msg
	 *            Message object.
	 */
	@Override
	public void handleMessage(Message msg) {
		// Only what 0 is handled. The what 99 sent on a load failure is ignored, and an empty list
		// shows nothing.
		switch (msg.what) {
		case 0:
			if ((activity.randomItems.size() > 0)) {
				activity.showRandomItems(activity.randomItems);
			}
			break;
		}
	}
}
