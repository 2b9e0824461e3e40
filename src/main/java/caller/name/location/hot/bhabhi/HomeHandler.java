package caller.name.location.hot.bhabhi;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
	final Hot_Bhabhi_HomeActivity byme;

	HomeHandler(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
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
			if ((byme.randomItems.size() > 0)) {
				byme.showRandomItems(byme.randomItems);
			}
			break;
		}
	}
}
