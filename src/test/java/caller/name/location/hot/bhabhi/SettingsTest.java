/*
 * Tests the settings screen and the two call services. The EndedCalls shadow counts ended calls in
 * place of the telecom service. ring broadcasts a ringing phone state and flushes the looper so a
 * running service's receiver handles it. The tests check that the switches stop and start their
 * services and save their state, that the popup position is saved, that popups show only while a
 * service runs, and that a blocked caller is ended and logged.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Config puts EndedCalls in place of the TelecomManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.EndedCalls.class)
public class SettingsTest {

	/** Counts the calls that the app ends; the host's own telecom service keeps no count. */
	@Implements(TelecomManager.class)
	public static class EndedCalls extends ShadowTelecomManager {
		/**
		 * The count is static, so it outlives a single test; setUp resets it to 0.
		 */
		static int count;

		@Implementation
		@Override
		public boolean endCall() {
			// Each call counts, and true reports the call as ended.
			count++;
			return true;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Before
	public void setUp() {
		Screens.installDatabase();
		EndedCalls.count = 0;
	}

	private Hot_Bhabhi_SettingActivity openSettings() {
		return Robolectric.buildActivity(Hot_Bhabhi_SettingActivity.class).setup().get();
	}

	private void ring(String number) {
		Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
		app.sendBroadcast(ringing);
		// One looper pass delivers the broadcast to any registered receiver.
		Screens.waitFor(() -> true, 0);
	}

	@Test
	public void switchesStartAndStopTheirServicesAndAreRemembered() {
		Hot_Bhabhi_SettingActivity settings = openSettings();
		// With nothing saved yet, the incoming switch starts checked.
		assertTrue(settings.incomingSwitch.isChecked());
		settings.incomingSwitch.performClick();
		assertEquals(CallerIdService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The default of true means false can only come from a saved value.
		assertFalse(prefs.getBoolean("inChecked", true));
		settings.incomingSwitch.performClick();
		assertEquals(CallerIdService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("inChecked", false));

		settings.outgoingSwitch.performClick();
		assertEquals(OutgoingCallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// A freshly opened settings screen must read the saved off state.
		assertFalse(openSettings().outgoingSwitch.isChecked());
		settings.outgoingSwitch.performClick();
		assertEquals(OutgoingCallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("outChecked", false));
	}

	@Test
	public void popupPositionIsRemembered() {
		openSettings().positionSpinner.setSelection(2);
		Screens.waitFor(() -> true, 0);
		// The position is stored as the string "2", and a reopened screen restores it.
		assertEquals("2", prefs.getString("pos", null));
		assertEquals(2, openSettings().positionSpinner.getSelectedItemPosition());
	}

	@Test
	public void incomingCallShowsThePopupWhileTheServiceRuns() {
		// commit writes the value at once, so the service reads position 2, which gives bottom
		// gravity. The outgoing test saves no position and gets top gravity.
		prefs.edit().putString("pos", "2").commit();
		ServiceController<CallerIdService> service = Robolectric.buildService(CallerIdService.class).create();
		ring("+919810012345");
		// The toast has three lines: number, operator and state.
		assertEquals("+919810012345\nAirtel\nDelhi", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());

		// Once the service is destroyed, a ring must not show any popup.
		service.destroy();
		ShadowToast.reset();
		ring("+919810012345");
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void blockedCallIsEndedAndLogged() {
		// The number is stored without the +91 that the ring carries, and the test still expects a
		// match.
		new ContactDatabase(app).open().addBlockedContact("Spam", "9810099999");
		Robolectric.buildService(CallerIdService.class).create();
		ring("+919810099999");
		assertEquals(1, EndedCalls.count);
		// A blocked call is ended with no popup.
		assertNull(ShadowToast.getLatestToast());
		Cursor log = new ContactDatabase(app).open().getCallLogs();
		assertTrue(log.moveToFirst());
		// The log entry takes the name from the block list.
		assertEquals("Spam", log.getString(0));
		assertEquals("+919810099999", log.getString(1));
	}

	@Test
	public void outgoingCallShowsThePopupWhileTheServiceRuns() {
		Robolectric.buildService(OutgoingCallService.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, "12125550100"));
		Screens.waitFor(() -> true, 0);
		assertEquals("12125550100\nUSA\nNew York", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
	}
}
