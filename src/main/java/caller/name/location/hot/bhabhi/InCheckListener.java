/*
 * Each time the incoming switch is clicked, saves its current state as the boolean preference
 * inChecked and commits at once through the settings activity's shared editor.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;

class InCheckListener implements View.OnClickListener {

	final Hot_Bhabhi_SettingActivity activity;

	InCheckListener(final Hot_Bhabhi_SettingActivity _activity) {
		activity = _activity;
	}

	public void onClick(View v) {

		if (activity.incomingSwitch.isChecked() == true) {

			activity.prefsEditor.putBoolean("inChecked", true);

			activity.prefsEditor.commit();
		} else {

			activity.prefsEditor.putBoolean("inChecked", false);

			activity.prefsEditor.commit();

		}
	}

}
