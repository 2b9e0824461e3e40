package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class AllContactsButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	AllContactsButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * Called when a view has been clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. When isLoaded() is true, only show() is called and no
		// screen is started here.
		byme.navigationPending = true;
		if (byme.allContactsInterstitial.isLoaded()) {
			byme.allContactsInterstitial.show();
		} else {
			byme.startActivity(new Intent(byme.getApplicationContext(),
					Hot_Bhabhi_All_ContactsActivity.class));
		}
	}
}
