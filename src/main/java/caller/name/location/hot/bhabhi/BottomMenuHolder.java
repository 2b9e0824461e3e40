package caller.name.location.hot.bhabhi;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder class to hold bottom menu items.
 * 
 */
class BottomMenuHolder {
	/**
	 * Cached row views, stored as the row's tag and reused when the row is recycled.
	 */
	ImageView icon;
	TextView name;
}
