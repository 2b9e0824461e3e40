/*
 * A dialog button handler tied to the search activity; its onClick ignores both the dialog and the
 * button index, so a click has no effect.
 */
package caller.name.location.hot.bhabhi;

import android.content.DialogInterface;

class DialogClickListener2 implements DialogInterface.OnClickListener
{

	final Hot_Bhabhi_Search_CallActivity activity;
	
	DialogClickListener2(final Hot_Bhabhi_Search_CallActivity activity )
	{
		
		this.activity= activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
		
		
	}
	
}
