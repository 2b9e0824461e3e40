package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;

class RecentCallButtonListener implements View.OnClickListener {
	final Hot_Bhabhi_HomeActivity byme;

	RecentCallButtonListener(Hot_Bhabhi_HomeActivity byme) {
		this.byme = byme;
	}

	/**
	 * This method is called when Recent callers button is clicked.
	 * 
	 * @param v
	 *            The view that was clicked.
	 */
	@Override
	public void onClick(View v) {
		// navigationPending is set first. When isLoaded() is true, only show() is called and the
		// recent calls screen isn't started here.
		byme.navigationPending = true;
		if (byme.recentCallInterstitial.isLoaded()) {
			byme.recentCallInterstitial.show();
		} else {
			byme.startActivity(new Intent(byme.getApplicationContext(),
					Hot_Bhabhi_Recent_CallActivity.class));
		}
	}
}
