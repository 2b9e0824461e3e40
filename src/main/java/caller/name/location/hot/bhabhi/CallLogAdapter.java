/*
 * Binds rows of CallLogFragment's shared cursor to list rows. For each position it inflates a new
 * row, moves the cursor there, and copies columns 0, 1 and 2 into three text views, using the
 * first letter of column 0 as the icon letter. It then tints the row's circle background from the
 * fragment's colour palette by position. The adapter keeps no data of its own, so the fragment's
 * cursor must be set before the list asks for a count.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter {
	Context context;

	final CallLogFragment fragment;
	/**
	 * Only this constructor sets context, which getView uses to obtain the LayoutInflater.
	 */
	public CallLogAdapter(CallLogFragment callLogFragment, Context context) {
		
		fragment=callLogFragment;
		this.context = context;
	}

	public CallLogAdapter(CallLogFragment callLogFragment, CallLogFragment callLogFragment2) {

		fragment=callLogFragment;
	}

	@Override
	public int getCount() {

		// The count comes straight from the fragment's cursor, so replacing that cursor in
		// loadCallLogs changes what the list sees.
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View grid, ViewGroup parent) {

		try {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row is inflated on every call; the passed-in view is not reused.
			grid = inflater.inflate(R.layout.hot_bhabhi_calllogs_block_fragment, parent, false);

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return grid;
		}
		try {
            // The cursor is shared with the fragment, so it is positioned here before every read.
            fragment.cursor.moveToPosition(position);
			
			
			// circleLayout and iconText are fragment fields, overwritten here so that they hold
			// the row being bound; the tint step below reads circleLayout.
			fragment.circleLayout = (RelativeLayout) grid
					.findViewById(R.id.circlerel);
			fragment.iconText=(TextView)grid.findViewById(R.id.idicon);
			TextView name = (TextView) grid.findViewById(R.id.textview1);
			TextView number = (TextView) grid.findViewById(R.id.textview2);
			TextView id = (TextView) grid.findViewById(R.id.textview3);
	
			
	name.setText(fragment.cursor.getString(0));
	number.setText(fragment.cursor.getString(1));
	id.setText(fragment.cursor.getString(2));

	try
	{

		// This throws when column 0 is null or empty. The catch then shows the letter "U" and the
		// name "Unknown".
		fragment.iconText.setText(fragment.cursor.getString(0).substring(0,1).toUpperCase().trim());
			
	}
	catch(Exception e)
	{
		fragment.iconText.setText("U");
		name.setText("Unknown");
	}

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return grid;
		}
		// The colour index is position modulo the eight palette entries; for example, position 10
		// gets colors[2].
		try {

			((GradientDrawable)
					((LayerDrawable)fragment. circleLayout.getBackground()).findDrawableByLayerId(R.id.shape_id)).setColor(fragment. colors[position
							% fragment. colors.length]);
		} catch (Exception e) {

			// A background that is not a LayerDrawable with a GradientDrawable under shape_id
			// keeps its default colour.
			return grid;
		}

		return grid;
	}
}
