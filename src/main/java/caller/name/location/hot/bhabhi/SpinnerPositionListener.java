/*
 * Each time a settings spinner item is picked, stores its position as the string preference pos
 * and commits at once; for example, position 2 is saved as "2".
 */
package caller.name.location.hot.bhabhi;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SpinnerPositionListener implements AdapterView.OnItemSelectedListener {

	final Hot_Bhabhi_SettingActivity activity;

	SpinnerPositionListener(final Hot_Bhabhi_SettingActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		SharedPreferences.Editor ePreferences = activity.prefs.edit();
		ePreferences.putString("pos", String.valueOf(pos));
		ePreferences.commit();
	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}

}
