/*
 * A list adapter for the ISD search results, where each row shows a country name and the searched
 * code. getCount and getItem read the list given to the constructor, while getView reads the
 * fragment's resultMaps. IsdSearchClickListener passes that same list, so the counts and the rows
 * agree.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class IsdCodeAdapter extends BaseAdapter {
    
    private LayoutInflater inflater;
    private ArrayList items;
    final IsdCodeFragment fragment;

    public IsdCodeAdapter(final IsdCodeFragment frag, final Context context, final ArrayList data) {
        super();
        this.fragment = frag;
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
        CountryViewHolder holder;
        
        // A new row is inflated only when no recycled view is passed in. Its holder is stored as
        // the view tag, so a reused row skips the findViewById lookups.
        if (v == null) {
            v = inflater.inflate(R.layout.hot_bhabhi_country_list, null);
            holder = new CountryViewHolder(this);
            
            holder.codeText = (TextView) v.findViewById(R.id.tv2);
            holder.countryText = (TextView) v.findViewById(R.id.tv1);
                    
            v.setTag(holder);
        } 
        else {
        	
            holder =   (CountryViewHolder) v.getTag();
        }
        
        // If the entry or a key is missing, the exception is swallowed and the row keeps the text
        // it showed before.
        try{
	        holder.codeText.setText(((HashMap<String,String>)this.fragment.resultMaps.get(position)).get("isdcodeval").toString());	
	        holder.countryText.setText(((HashMap<String,String>)this.fragment.resultMaps.get(position)).get("country").toString());
        }
        catch (Exception e) {
        	
		}
        return v;
    }
}
