/*
 * Adapts the activity's static contactList for a list view, recycling rows through a ViewHolder
 * kept in each row's tag. getCount and getItem use the list passed to the constructor, while
 * getView reads the static contactList by index. ContactLoadTask passes that same list, so the two
 * agree. Each entry is a map whose icon, name, state, no and operator values fill the row.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ContactsAdapter extends BaseAdapter
{

    final Hot_Bhabhi_All_ContactsActivity activity;
    private ArrayList items;
    private LayoutInflater inflater;

    public ContactsAdapter(Hot_Bhabhi_All_ContactsActivity activity, Context context, ArrayList items)
    {
        this.activity = activity;
        this.items = items;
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
        // The position doubles as the id, so ids change whenever the list is reloaded or
        // reordered.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so findViewById runs only for
        // freshly inflated rows.
        if (view == null)
        {
            try
            {
                // The row is inflated with a null parent, so the root layout parameters from the
                // XML are not applied.
                view = inflater.inflate(R.layout.hot_bhabhi_calllog_list_item, null);
                holder = new ViewHolder(this);
                holder.callTypeView = (ImageView)view.findViewById(R.id.calltype);
                holder.iconView = (ImageView)view.findViewById(R.id.icon);
                holder.nameView = (TextView)view.findViewById(R.id.tv1);
                holder.extraView = (TextView)view.findViewById(R.id.tv2);
                holder.stateView = (TextView)view.findViewById(R.id.tv3);
                holder.numberView = (TextView)view.findViewById(R.id.tv4);
                holder.operatorView = (TextView)view.findViewById(R.id.tv5);
                view.setTag(holder);
            }
            catch (Exception exception) { }
        } else
        {
            holder = (ViewHolder)view.getTag();
        }
        try
        {
            // The "icon" value must be an Integer drawable resource id. Any failed cast or missing
            // key aborts the rest of this bind, and the catch leaves those views unchanged.
            holder.iconView.setImageDrawable(activity.getResources().getDrawable(((Integer)Hot_Bhabhi_All_ContactsActivity.contactList.get(i).get("icon")).intValue()));
            holder.nameView.setText(Hot_Bhabhi_All_ContactsActivity.contactList.get(i).get("name").toString());
            // A contact entry gives no data for these two views, so they are hidden on every bind.
            holder.extraView.setVisibility(View.GONE);
            holder.callTypeView.setVisibility(View.GONE);
            holder.stateView.setText(Hot_Bhabhi_All_ContactsActivity.contactList.get(i).get("state").toString());
            holder.numberView.setText(Hot_Bhabhi_All_ContactsActivity.contactList.get(i).get("no").toString());
            holder.operatorView.setText(Hot_Bhabhi_All_ContactsActivity.contactList.get(i).get("operator").toString());
        }
        catch (Exception exception1) { }
        return view;
    }
}
