/*
 * Holds the views of one call-log row so that RecentCallAdapter can refill a recycled row without
 * looking its views up again.
 */
package caller.name.location.hot.bhabhi;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {
	
	final RecentCallAdapter adapter;
	ImageView callTypeIcon, iconView;
	TextView numberText, durationText, dateText, operatorText, stateText;
	
	CallLogViewHolder(final RecentCallAdapter adapter){
		
			this.adapter= adapter;
	}
}
