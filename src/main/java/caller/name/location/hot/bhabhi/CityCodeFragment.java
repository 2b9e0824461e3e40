/*
 * Fragment that looks up a city's code. On view creation it fills an autocomplete field with city
 * names read from CodeDatabase and attaches CitySearchClickListener to the submit button. That
 * listener reads the fields set here (cityInput, dbHelper, resultLayout, cityNameView,
 * stdCodeView, context, cities) and calls showError when nothing matches, so the view must be
 * created before a click can be handled.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {
	Button submitButton;
	RelativeLayout resultLayout;
	TextView cityNameView;
	TextView stdCodeView;
	AutoCompleteTextView cityInput;
	private static final String KEY_CITY = "cityval";
	private static final String KEY_ISD_CODE = "isdcodeval";
	CodeDatabase dbHelper;
	String[] cityNames;
	List cities;
	int itemCount;
	public Context context;
	AdView adView;

	/**
	 * Constructor
	 */
	public CityCodeFragment() {
		super();
		this.itemCount = 3;
	}

	/**
	 * Get view.
	 * 
	 * @return View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context, not the activity, is kept here; the click listener later passes
		// it to a new CodeDatabase.
		this.context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.hot_bhabhi_citycode_fragment,container, false);

		// Exceptions while finding views are ignored; the adapter and listener steps below rely on
		// these fields having been set.
		try {
			submitButton = (Button) view.findViewById(R.id.submit);
			resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
			cityNameView = (TextView) view.findViewById(R.id.citynameVal);
			stdCodeView = (TextView) view.findViewById(R.id.stdcodeVal);
			cityInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCity);
		} catch (Exception e) {
		}

		// A database failure here shows a toast and leaves no city names to suggest.
		try {
			dbHelper = new CodeDatabase(this.context);
			cityNames = dbHelper.getCityNames();
		} catch (Exception e) {
			cityNames = new String[0];
			Toast.makeText(this.getActivity(), "exception at db.",
					Toast.LENGTH_SHORT).show();
		}

		// With an empty cityNames array the adapter offers no suggestions, but the field still
		// accepts typed text for the search.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context,
				R.layout.single_item, cityNames);
		cityInput.setAdapter(adapter);

		// The listener holds this fragment and reads its fields directly on each click.
		submitButton.setOnClickListener(new CitySearchClickListener(this));
		return view;
	}

	/**
	 * Shows message in red as the error on cityInput when show is true; when show is false the
	 * span is built but nothing is displayed. Any exception, such as one from a null message, is
	 * swallowed.
	 */
	protected void showError(boolean show, String message) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
					message);
			ssbuilder
					.setSpan(fgcspan, 0, message.length(), 0);
			if (show) {
				cityInput.setError(ssbuilder);
			}
		} catch (Exception e) {
		}
	}

}
