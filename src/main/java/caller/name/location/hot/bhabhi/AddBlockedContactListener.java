/*
 * Opens an "Add Blocked Contact" dialog when its view is clicked. It stores the dialog's name and
 * number inputs and its three buttons in fields of the owning BlockedNumbersFragment, whose
 * onActivityResult later fills those inputs from a picked contact.
 */
package caller.name.location.hot.bhabhi;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockedContactListener implements android.view.View.OnClickListener
{

    final BlockedNumbersFragment fragment;

    AddBlockedContactListener(BlockedNumbersFragment blockednumbersfragment)
    {
        fragment = blockednumbersfragment;
    }

    public void onClick(View view)
    {
        try
        {
            Dialog dialog = new Dialog(fragment.getActivity());
            dialog.setContentView(R.layout.hot_bhabhi_insert);
            dialog.setTitle("Add Blocked Contact");
            // Each click overwrites these fields, so they always point at the views of the latest
            // dialog.
            fragment.nameInput = (EditText)dialog.findViewById(R.id.contact_name);
            fragment.numberInput = (EditText)dialog.findViewById(R.id.phone_number);
            fragment.addContactButton=(Button) dialog.findViewById(R.id.add_contact);
            fragment.addContactButton.setOnClickListener(new PickContactListener(this));
            fragment.blockButton = (Button)dialog.findViewById(R.id.btn_block);
            fragment.blockButton.setOnClickListener(new BlockNumberListener(this, dialog));
            dialog.show();
            fragment.cancelButton = (Button)dialog.findViewById(R.id.btn_cancel);
            fragment.cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));
        }
        catch (Exception exception)
        {
            // Any exception while building the dialog becomes this short toast. If the exception
            // comes after show(), the dialog stays open.
            Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT).show();
        }
    }
}
