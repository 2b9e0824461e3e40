package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class ContactBlockButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	ContactBlockButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when contact block button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		try {
			// navigationPending is set first. When isLoaded() is true, only show() runs and no
			// screen starts here. Exceptions are swallowed.
			byme.navigationPending = true;
			if (byme.contactBlockInterstitial.isLoaded()) {
				byme.contactBlockInterstitial.show();
			} else {
				byme.startActivity(new Intent(byme,
						Hot_Bhabhi_Contact_BlockActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
