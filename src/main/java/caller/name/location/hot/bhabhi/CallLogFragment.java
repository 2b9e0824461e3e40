/*
 * Lists call log entries from ContactDatabase.getCallLogs through CallLogAdapter, with an
 * empty-state text when there are none. The database is opened with the view and closed in
 * onDestroyView. The list is loaded only in onResume, which replaces the cursor that the adapter
 * reads in each getView call. The adapter also writes circleLayout and iconText and reads colors
 * while binding rows.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment {

	public Context context;
	 ListView listView;
	/**
	 * This cursor is shared with CallLogAdapter, which reads counts and rows from it directly.
	 * Only loadCallLogs closes and replaces it.
	 */
	Cursor cursor;
	  ContactDatabase database;
	  /**
	   * Set by CallLogAdapter.getView, so it holds the circle layout of the row bound most
	   * recently.
	   */
	  RelativeLayout circleLayout;
	Integer index;
	CallLogAdapter adapter;
	TextView iconText;
	/**
	 * Eight colours that CallLogAdapter cycles through by row position.
	 */
	int[] colors = new int[] { Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };
	TextView emptyText;
	public CallLogFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		
		
		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.hot_bhabhi_calllog_fragment, container, false);

	    // The database stays open from here until onDestroyView, and loadCallLogs in onResume
	    // needs it open.
	    database=new ContactDatabase(getActivity());
	    database.open();
	 
		  listView = (ListView) rootView
					.findViewById(R.id.listView1);
		  emptyText = (TextView) rootView
					.findViewById(R.id.textview);

		 
	
		// Nothing is loaded here, so the list has no adapter until onResume calls loadCallLogs.
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		database.close();
	}

	/**
	 * Replaces the cursor and adapter on each call, closing the previous cursor, and the empty
	 * text follows the new cursor's count. Any failure leaves the previous list in place.
	 */
	void loadCallLogs()
	{
		try{
		  if (cursor != null) cursor.close();
		  cursor=database.getCallLogs();
		  adapter=new CallLogAdapter(this,getActivity());
		  try
			{

				 if(cursor.getCount()>0){
					 emptyText.setVisibility(View.GONE);		 
					 }
				 else{
					 emptyText.setVisibility(View.VISIBLE);
				 } 
			}
			catch(Exception e)
			{
			 
			}
		  listView.setAdapter(adapter);   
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
			loadCallLogs();
			 
		}
		
		catch(Exception e)
		{
		
		}
	}
}
