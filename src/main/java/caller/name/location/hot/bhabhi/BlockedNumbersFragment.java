/*
 * Lists blocked numbers read from ContactDatabase, shows an empty-state text when there are none,
 * and has an image button that opens the add dialog. The database is opened with the view and
 * closed in onDestroyView. The list is rebuilt at view creation and again on every resume. When a
 * contact pick returns with this fragment's requestCode and RESULT_OK, onActivityResult copies the
 * contact's name and number into the dialog inputs that AddBlockedContactListener stored here.
 */
package caller.name.location.hot.bhabhi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {

	/**
	 * This is the current blocked-numbers cursor, which loadBlockedNumbers closes and replaces on
	 * each call.
	 */
	Cursor cursor;
	Integer index;
	ListView blockedList;
	public Context context;
	TextView headerView;
	TextView titleView;
	ImageView addButton;
	Button blockButton, cancelButton,addContactButton;
	BlockedNumbersAdapter adapter;
	EditText nameInput, numberInput;
	int[] colors = new int[] { Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };
	TextView emptyView;
	protected int requestCode;
	RelativeLayout layout;
	 ContactDatabase database;

	public BlockedNumbersFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.hot_bhabhi_numbers_block_fragment, container, false);

	    // The database stays open from here until onDestroyView, and loadBlockedNumbers relies on
	    // that for both its calls.
	    database=new ContactDatabase(getActivity());
	    database.open();
		blockedList = (ListView) rootView.findViewById(R.id.number_block_listView);
		emptyView = (TextView) rootView
				.findViewById(R.id.text);
		// This fills the list at creation. onResume, which follows view creation, runs the same
		// query again.
		loadBlockedNumbers();
		addButton = (ImageView) rootView
				.findViewById(R.id.add_block_contact);
		addButton.setOnClickListener(new AddBlockedContactListener(this));
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		database.close();
	}
 
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes, and cancelled picks, leave the inputs as they were.
		if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
			try
			{
			Uri contactData = data.getData();
			Cursor c =  getActivity().getContentResolver().query(contactData, null, null, null, null);
			if (c.getCount() > 0) {

				// Each row overwrites both inputs, so with several rows the last one wins.
				while (c.moveToNext()) {
					String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					String phoneNo = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
					nameInput.setText(name);
					numberInput.setText(phoneNo);
					
				}


			}
			c.close();
			}
			catch(Exception e)
			{}
		}

	}

	void loadBlockedNumbers()
	{
		try
		{
			// Closing the old cursor before querying keeps at most one cursor open per fragment
			// across repeated loads.
			if (cursor != null) cursor.close();
			cursor=database.getBlockedNumbers();
			adapter=new BlockedNumbersAdapter(this,getActivity());
			try
			{

				 // The empty text is visible only when the query returned zero rows.
				 if(cursor.getCount()>0){
					 emptyView.setVisibility(View.GONE);		 
					 }
				 else{
					 emptyView.setVisibility(View.VISIBLE);
				 } 
			}
			catch(Exception e)
			{
			 
			}
			// The adapter is still set if the count check throws, because that check has its own
			// catch.
			blockedList.setAdapter(adapter);
		}
		
		catch(Exception e)
		{
		
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		try
		{
			loadBlockedNumbers();
			 
		}
		
		catch(Exception e)
		{
		
		}
	}
	
}
