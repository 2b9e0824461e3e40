/*
 * Registers an OutgoingCallReceiver for new-outgoing-call broadcasts on creation and unregisters
 * it on destruction, tying the receiver's life to the service.
 */
package caller.name.location.hot.bhabhi;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * While it runs, outgoing calls get the caller-ID popup.
 */
public class OutgoingCallService extends Service {

	private OutgoingCallReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new OutgoingCallReceiver();
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is started, not bound, so onBind returns null.
		return null;
	}
}
