/*
 * Each time the outgoing switch is clicked, saves its current state as the boolean preference
 * outChecked and commits at once through the settings activity's shared editor.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;

class OutCheckListener implements View.OnClickListener {

	final Hot_Bhabhi_SettingActivity activity;

	OutCheckListener(final Hot_Bhabhi_SettingActivity _activity) {
		activity = _activity;
	}

	public void onClick(View v) {

		if (activity.outgoingSwitch.isChecked() == true) {

			activity.prefsEditor.putBoolean("outChecked", true);

			activity.prefsEditor.commit();
		} else {

			activity.prefsEditor.putBoolean("outChecked", false);

			activity.prefsEditor.commit();
		}
	}

}
