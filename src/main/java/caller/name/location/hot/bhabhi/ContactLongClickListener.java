/*
 * Records the long-pressed row in the activity's static selectedPosition.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements android.widget.AdapterView.OnItemLongClickListener
{

    final Hot_Bhabhi_All_ContactsActivity activity;

    ContactLongClickListener(Hot_Bhabhi_All_ContactsActivity activity)
    {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        Hot_Bhabhi_All_ContactsActivity.selectedPosition = i;
        // Returning false leaves the long press unconsumed, so other long-click handling still
        // runs.
        return false;
    }
}
