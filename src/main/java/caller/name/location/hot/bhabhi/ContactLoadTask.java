/*
 * Loads contacts in the background and shows them in the activity's list. onPreExecute puts up a
 * non-cancelable progress dialog. doInBackground clears the shared static contactList and calls
 * activity.readContacts. onPostExecute dismisses the dialog and then either shows a no-contacts
 * message or binds a ContactsAdapter over contactList. The list, dialog, message view and
 * resultText all live on the activity, and this task only drives them.
 */
package caller.name.location.hot.bhabhi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactLoadTask extends AsyncTask
{

    final Hot_Bhabhi_All_ContactsActivity activity;

    ContactLoadTask(Hot_Bhabhi_All_ContactsActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs on the background thread and returns whatever resultText readContacts left on the
     * activity. showResult receives that text but decides what to show from contactList's size.
     */
    protected String loadContacts(String... as)
    {
        try
        {
            // The list is cleared first so that this run starts from an empty shared list.
            Hot_Bhabhi_All_ContactsActivity.contactList.clear();
        }
        catch (Exception exception2) { }
        try
        {
            activity.readContacts();
        }
        catch (Exception exception1)
        {
            exception1.toString();
        }
        return activity.resultText;
    }

    protected void showResult(String s)
    {
        try
        {
            // The dialog from onPreExecute is dismissed before either outcome is shown.
            if (activity.progressDialog.isShowing())
            {
                activity.progressDialog.dismiss();
            }
            // An empty list shows the message and returns without setting an adapter, so any
            // adapter set earlier stays on the list.
            if (Hot_Bhabhi_All_ContactsActivity.contactList.size() <= 0)
            {
                activity.messageView.setText("NO CONTACTS EXISTS.");
                activity.messageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        catch (Exception exception1)
        {
           return;
        }
        try
        {
            // The adapter wraps the same static list that its getView reads by index.
            activity.contactListView.setAdapter(new ContactsAdapter(activity, activity.appContext, Hot_Bhabhi_All_ContactsActivity.contactList));
        }
        catch (Exception exception)
        {
            try
            {
                activity.messageView.setText("Exception occured while retriving your contacts.");
                activity.messageView.setVisibility(View.VISIBLE);
            }
            catch (Exception exception2) { }
        }
    }

    protected Object doInBackground(Object aobj[])
    {
        return loadContacts((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showResult((String)obj);
    }

    protected void onPreExecute()
    {
        try
        {
            activity.progressDialog = new ProgressDialog(activity);
            // The dialog cannot be cancelled, so it stays up until showResult dismisses it.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.show();
        }
        catch (Exception exception) { }
    }
}
