// Stand-in for the support library's ViewPager: shows the adapter's pages one under the
// other, through the framework's fragment manager. There is no swiping.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		android.app.FragmentTransaction transaction = adapter.manager.manager.beginTransaction();
		for (int position = 0; position < adapter.getCount(); position++) {
			// Every page is added at once, while the library's pager creates only the current page
			// and its neighbours.
			transaction.add(getId(), adapter.getItem(position));
		}
		transaction.commit();
	}
}
