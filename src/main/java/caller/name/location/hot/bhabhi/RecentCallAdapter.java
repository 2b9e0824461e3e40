/*
 * A list adapter that draws one row per entry of the recent-calls screen's call log. getCount and
 * getItem use the list given to the constructor, while getView reads the static
 * Hot_Bhabhi_Recent_CallActivity.callLogs. LoadCallLogsTask passes that same list, so the
 * positions match. Each row has two icons and five text fields, kept in a CallLogViewHolder
 * attached as the view tag.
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

public class RecentCallAdapter extends BaseAdapter {
    
    private LayoutInflater inflater;
    private ArrayList items;
    final Hot_Bhabhi_Recent_CallActivity activity;

    public RecentCallAdapter(final Hot_Bhabhi_Recent_CallActivity activity, final Context context, final ArrayList data) {
        super();
        this.activity = activity;
        this.items = data;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
    	
        return items.size();
    }

    public Object getItem(int position) {
    	
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View arg1, ViewGroup arg2) {
    	
        View v = arg1;
        CallLogViewHolder holder;
        
        // A fresh row is inflated and its seven views looked up only when there is no recycled
        // view to reuse; otherwise the holder comes back from the tag.
        if (v == null) {
            v = inflater.inflate(R.layout.hot_bhabhi_calllog_list_item, null);
            holder = new CallLogViewHolder(this);
            
            holder.callTypeIcon = (ImageView) v.findViewById(R.id.calltype);
            holder.iconView = (ImageView) v.findViewById(R.id.icon);
            
            holder.numberText = (TextView) v.findViewById(R.id.tv1);
            holder.durationText = (TextView) v.findViewById(R.id.tv2);
            holder.dateText = (TextView) v.findViewById(R.id.tv3);
            holder.operatorText = (TextView) v.findViewById(R.id.tv4);
            holder.stateText = (TextView) v.findViewById(R.id.tv5);
                    
            v.setTag(holder);
        } 
        else {
        	
            holder =   (CallLogViewHolder) v.getTag();
        }
        
        try{
        	
	        // The calltype and icon entries hold drawable resource ids stored as Integer. A
	        // missing key makes the unboxing throw, and the row keeps its previous icons.
	        int icon = (Integer) Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("calltype");
	        int opicon = (Integer) Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("icon");
	        
	        holder.callTypeIcon.setImageDrawable(this.activity.getResources().getDrawable(icon));
	        holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(opicon));
        }
        catch (Exception e) {
		}
        
        // The text fields sit in a separate try, so a failed icon lookup does not stop them. Each
        // value is read with toString, so a missing key, for example date, leaves that field and
        // the ones after it (operator and state) showing their old text.
        try{
	        holder.numberText.setText(Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("phno").toString());
	        holder.durationText.setText(Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("duration").toString());
	        holder.dateText.setText(Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("date").toString());
	        holder.operatorText.setText(Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("operator").toString());
	        holder.stateText.setText(Hot_Bhabhi_Recent_CallActivity.callLogs.get(position).get("state").toString());
	        
        }
        catch (Exception e) {
        	
		}
        return v;
    }
}
