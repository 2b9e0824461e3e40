/*
 * A click handler on the exit screen that starts the home activity and then finishes the exit
 * activity, so Back does not return to it.
 */
package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements View.OnClickListener 
{
	final Activity_Hot_Exit activity;
	
	ExitHomeClickListener(final Activity_Hot_Exit activity)
	{
		
		this.activity= activity;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), Hot_Bhabhi_HomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
    }


}
