/*
 * Registers an IncomingCallReceiver for phone-state broadcasts on creation and unregisters it on
 * destruction, so the receiver lives exactly as long as the service.
 */
package caller.name.location.hot.bhabhi;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;

/**
 * While it runs, incoming calls get the caller-ID popup, and calls from blocked numbers are ended.
 */
public class CallerIdService extends Service {

	private IncomingCallReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new IncomingCallReceiver();
		registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
}
