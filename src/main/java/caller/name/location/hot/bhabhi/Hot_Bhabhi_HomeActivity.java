/*
 * Asks for all of PERMISSIONS if any is missing, prepares seven interstitials that each have their
 * own AdListener, and binds every menu button to a listener that receives this activity. Those
 * listeners share the activity's fields, including navigationPending, handler and the
 * interstitials. Sets up the process-wide ImageLoader and starts a RandomItemsLoadTask. loadItems
 * and showRandomItems are the steps that fill the bottom list.
 */
package caller.name.location.hot.bhabhi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Home screen: a button for each screen, each behind its own interstitial, and three random "more
 * apps" entries in the bottom list. Back opens the exit screen.
 */
public class Hot_Bhabhi_HomeActivity extends Activity {

	/**
	 * The dangerous permissions that the screens and services use, asked for in one request.
	 */
	static final String[] PERMISSIONS = { Manifest.permission.READ_CONTACTS,
			Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
			Manifest.permission.PROCESS_OUTGOING_CALLS };

	boolean navigationPending;
	InterstitialAd allContactsInterstitial, contactBlockInterstitial, isdCodeInterstitial,
			recentCallInterstitial, searchCallInterstitial, settingInterstitial,
			stdCodeInterstitial;
	HomeHandler handler = new HomeHandler(this);
	/**
	 * Raw lists. loadItems puts SharedData entries into allItems.
	 */
	ArrayList allItems = new ArrayList();
	ArrayList randomItems = new ArrayList();
	ArrayList usedIndices = new ArrayList();
	BottomMenuHolder currentHolder;
	ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_home);

		// One missing permission is enough to request the whole array, and break ensures only one
		// request is made.
		for (String permission : PERMISSIONS) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(PERMISSIONS, 0);
				break;
			}
		}

		allContactsInterstitial = newInterstitial(new AllContactsAdListener(this));
		contactBlockInterstitial = newInterstitial(new ContactBlockAdListener(this));
		isdCodeInterstitial = newInterstitial(new ISDCodeAdListener(this));
		recentCallInterstitial = newInterstitial(new RecentCallAdListener(this));
		searchCallInterstitial = newInterstitial(new SearchCallAdListener(this));
		settingInterstitial = newInterstitial(new SettingAdListener(this));
		stdCodeInterstitial = newInterstitial(new STDCodeAdListener(this));

		findViewById(R.id.search_call).setOnClickListener(new SearchCallButtonListener(this));
		findViewById(R.id.recent_call).setOnClickListener(new RecentCallButtonListener(this));
		findViewById(R.id.all_contacts).setOnClickListener(new AllContactsButtonListener(this));
		findViewById(R.id.contact_block).setOnClickListener(new ContactBlockButtonListener(this));
		findViewById(R.id.std_code).setOnClickListener(new STDCodeButtonListener(this));
		findViewById(R.id.isd_code).setOnClickListener(new ISDCodeButtonListener(this));
		findViewById(R.id.setting).setOnClickListener(new SettingButtonListener(this));

		imageLoader = ImageLoader.getInstance();
		// ImageLoader.getInstance is shared across the process, so init runs only when no earlier
		// start has done it.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		new RandomItemsLoadTask(this).execute(new Void[0]);
	}

	private InterstitialAd newInterstitial(AdListener listener) {
		// All seven ads use the same ad unit id from resources and differ only in their listener.
		InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.google_full_id));
		interstitial.setAdListener(listener);
		interstitial.loadAd(new AdRequest.Builder().build());
		return interstitial;
	}

	/**
	 * Requests the interstitials again once an ad has closed.
	 */
	void reloadInterstitial() {
		// The method takes no argument, so it sends a fresh request for all seven ads, not only
		// the one that closed.
		for (InterstitialAd interstitial : new InterstitialAd[] { allContactsInterstitial,
				contactBlockInterstitial, isdCodeInterstitial, recentCallInterstitial,
				searchCallInterstitial, settingInterstitial, stdCodeInterstitial }) {
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Fills allItems from the more-apps list in the resources: the label, and the icon's URI as
	 * the name.
	 */
	void loadItems() {
		String[] labels = getResources().getStringArray(R.array.more_apps_labels);
		TypedArray icons = getResources().obtainTypedArray(R.array.more_apps_icons);
		// A new list replaces allItems, so a repeated call does not duplicate entries.
		allItems = new ArrayList();
		for (int i = 0; i < labels.length; i++) {
			SharedData item = new SharedData();
			item.setLabel(labels[i]);
			item.setName("drawable://" + icons.getResourceId(i, 0));
			allItems.add(item);
		}
		// TypedArray must be recycled, and by this point the ids have already been copied into the
		// items.
		icons.recycle();
	}

	void showRandomItems(ArrayList items) {
		((ListView) findViewById(R.id.bottom_list)).setAdapter(new BottomMenuAdapter(this, this,
				R.layout.hot_bhabhi_bottom_item, items));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Activity_Hot_Exit.class));
		// finish drops home from the back stack, so back on the exit screen does not return here.
		finish();
	}
}
