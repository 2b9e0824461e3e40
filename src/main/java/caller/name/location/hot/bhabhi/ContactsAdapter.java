package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Count and getItem use the list passed in, but getView reads the static contactList. Both must
 * hold the same rows or positions disagree; ContactLoadTask passes that same list.
 */
public class ContactsAdapter extends BaseAdapter
{

    final Hot_Bhabhi_All_ContactsActivity activity;
    private ArrayList items;
    private LayoutInflater inflater;

    public ContactsAdapter(Hot_Bhabhi_All_ContactsActivity activity1, Context context, ArrayList arraylist)
    {
        activity = activity1;
        items = arraylist;
        inflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i)
    {
        // The row id is just the position.
        return (long)i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        Object obj = null;
        // Child views are found once per inflated row and cached in the tag; recycled rows reuse
        // the cached holder.
        if (view == null)
        {
            try
            {
                view = inflater.inflate(R.layout.hot_bhabhi_calllog_list_item, null);
                obj = new ViewHolder(this);
                ((ViewHolder) (obj)).callTypeView = (ImageView)view.findViewById(R.id.calltype);
                ((ViewHolder) (obj)).iconView = (ImageView)view.findViewById(R.id.icon);
                ((ViewHolder) (obj)).nameView = (TextView)view.findViewById(R.id.tv1);
                ((ViewHolder) (obj)).extraView = (TextView)view.findViewById(R.id.tv2);
                ((ViewHolder) (obj)).stateView = (TextView)view.findViewById(R.id.tv3);
                ((ViewHolder) (obj)).numberView = (TextView)view.findViewById(R.id.tv4);
                ((ViewHolder) (obj)).operatorView = (TextView)view.findViewById(R.id.tv5);
                view.setTag(obj);
            }
            catch (Exception exception) { }
        } else
        {
            obj = (ViewHolder)view.getTag();
        }
        // Each map needs "icon" (an Integer drawable id), "name", "state", "no" and "operator". A
        // missing key throws, and the later fields keep what the recycled row showed before.
        try
        {
            ((ViewHolder) (obj)).iconView.setImageDrawable(activity.getResources().getDrawable(((Integer)((HashMap)Hot_Bhabhi_All_ContactsActivity.contactList.get(i)).get("icon")).intValue()));
            ((ViewHolder) (obj)).nameView.setText(((HashMap)Hot_Bhabhi_All_ContactsActivity.contactList.get(i)).get("name").toString());
            ((ViewHolder) (obj)).extraView.setVisibility(8);
            ((ViewHolder) (obj)).callTypeView.setVisibility(8);
            ((ViewHolder) (obj)).stateView.setText(((HashMap)Hot_Bhabhi_All_ContactsActivity.contactList.get(i)).get("state").toString());
            ((ViewHolder) (obj)).numberView.setText(((HashMap)Hot_Bhabhi_All_ContactsActivity.contactList.get(i)).get("no").toString());
            ((ViewHolder) (obj)).operatorView.setText(((HashMap)Hot_Bhabhi_All_ContactsActivity.contactList.get(i)).get("operator").toString());
        }
        catch (Exception exception1) { }
        return view;
    }
}
