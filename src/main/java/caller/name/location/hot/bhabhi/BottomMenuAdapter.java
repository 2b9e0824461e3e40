/*
 * Binds each SharedData item of a list to a row inflated from the given layout, showing its image
 * through the activity's imageLoader and its label as text. Rows are reused: when a row is first
 * built, its icon and name views are looked up once and kept in a BottomMenuHolder stored as the
 * row's tag, so later reuse skips the lookups. The holder in use is kept in the activity's shared
 * currentHolder field rather than in a local.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BottomMenuAdapter extends ArrayAdapter {
	final Hot_Bhabhi_HomeActivity activity;
	ArrayList items;
	int layoutResId;
	Context context;

	public BottomMenuAdapter(Hot_Bhabhi_HomeActivity activity, Context context,
			int layoutResourceId, ArrayList items) {
		super(context, layoutResourceId, items);
		this.activity = activity;
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.items = items;
	}

	/**
	 * This method will be called to set data for list view.
	 * 
	 * @param pos
	 *            position in the list.
	 * @param view
	 *            list item view.
	 * @param parent
	 *            parent view.
	 * @return list item view.
	 */
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View rowView = view;
		if (rowView == null) {
			// This cast requires the context given to the constructor to be an Activity; any other
			// Context type throws ClassCastException here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			rowView = inflater.inflate(layoutResId, parent, false);

			activity.currentHolder = new BottomMenuHolder();
			activity.currentHolder.icon = (ImageView) rowView
					.findViewById(R.id.bottom_icon);
			activity.currentHolder.name = (TextView) rowView
					.findViewById(R.id.bottom_name);
			rowView.setTag(activity.currentHolder);
		} else {
			// A recycled row already carries the holder set on it when it was inflated, so only
			// the tag is read back.
			activity.currentHolder = (BottomMenuHolder) rowView.getTag();
		}
		// Each item must be a SharedData: getName() goes to displayImage as the image source and
		// getLabel() becomes the row text.
		SharedData data = (SharedData) items.get(pos);
		activity.imageLoader.displayImage(data.getName(), activity.currentHolder.icon);
		activity.currentHolder.name.setText(data.getLabel());

		return rowView;
	}
}
