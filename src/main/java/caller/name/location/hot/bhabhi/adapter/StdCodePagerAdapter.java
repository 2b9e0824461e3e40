/*
 * A one-page pager adapter: getCount is 1, so getItem is only asked for position 0.
 */
package caller.name.location.hot.bhabhi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import caller.name.location.hot.bhabhi.CityCodeFragment;

/**
 * The STD code screen's pages: the city search.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		// The position is never read, so every page would be a CityCodeFragment if getCount grew.
		return new CityCodeFragment();
	}

	@Override
	public int getCount() {
		return 1;
	}
}
