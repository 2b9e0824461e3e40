/*
 * Starts the contact call screen when the interstitial closes, so a contact tap reaches that
 * screen whether or not an ad was shown.
 */
package caller.name.location.hot.bhabhi;

import android.content.Intent;

class InterstitialCallback extends com.google.android.gms.ads.AdListener
{

    final Hot_Bhabhi_All_ContactsActivity activity;

    InterstitialCallback(Hot_Bhabhi_All_ContactsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), Hot_Bhabhi_Contact_CallActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }
}
