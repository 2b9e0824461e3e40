package caller.name.location.hot.bhabhi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final Hot_Bhabhi_All_ContactsActivity activity;

    ContactItemClickListener(Hot_Bhabhi_All_ContactsActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Records the row and bumps the shared click counter first, then branches on
     * interstitialAd.isLoaded(). Any exception is swallowed, so a failed start leaves the tap with
     * no visible effect.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        try
        {
            Hot_Bhabhi_All_ContactsActivity.selectedPosition = i;
            Hot_Bhabhi_All_ContactsActivity.clickCount ++;
            if (activity.interstitialAd.isLoaded())
            {
                activity.interstitialAd.show();
            } else
            {
                activity.startActivity(new Intent(activity.getApplicationContext(), Hot_Bhabhi_Contact_CallActivity.class));
            }
        }
        catch (Exception exception) { }
    }
}
