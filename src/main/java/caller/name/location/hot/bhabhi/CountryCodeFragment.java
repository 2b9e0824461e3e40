/*
 * Fragment that looks up a country's ISD code. On view creation it fills an autocomplete field
 * with country names from CodeDatabase and attaches CountrySearchClickListener to the search
 * button. That listener reads the fields set here (countryInput, dbHelper, resultLayout,
 * countryNameView, isdCodeView, context, countryResults, searchCount) and calls showError when no
 * country matches, so the view must exist before a click can be handled.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
	Button searchButton;
	RelativeLayout resultLayout;
	TextView countryNameView;
	TextView isdCodeView;
	AutoCompleteTextView countryInput;
	String[] isdCodes;
	String[] countryNames;
	private static final String KEY_COUNTRY = "country";
	private static final String KEY_ISD_CODE = "isdcodeval";
	CodeDatabase dbHelper;
	List countryResults;
	int searchCount;
	Context context;

	/**
	 * Constructor
	 */
	public CountryCodeFragment() {
		super();
		// searchCount starts at 3, so the first search moves it to 4 and the listener wraps it
		// back to 0.
		this.searchCount = 3;
	}

	/**
	 * This method will be invoked to get view.
	 * 
	 * @return View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context is kept here; the click listener passes it to a new CodeDatabase
		// on every search.
		this.context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.hot_bhabhi_countrycode_fragment,container, false);

		// Exceptions while finding views are ignored; the adapter and listener steps below rely on
		// these fields having been set.
		try {
			searchButton = (Button) view.findViewById(R.id.search);
			resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
			countryNameView = (TextView) view
					.findViewById(R.id.countrynameVal);
			isdCodeView = (TextView) view.findViewById(R.id.isdcodeval);
			countryInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCountry);
		} catch (Exception e) {
		}

		// As in CityCodeFragment, a database failure here shows a toast and leaves no country
		// names to suggest.
		try {
			dbHelper = new CodeDatabase(this.context);
			countryNames = dbHelper.getCountryNames();
		} catch (Exception e) {
			countryNames = new String[0];
			Toast.makeText(this.getActivity(), "exception at db.",
					Toast.LENGTH_SHORT).show();
		}
		
		// With an empty countryNames array no suggestions appear, but typed text can still be
		// searched.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context,
				R.layout.single_item, countryNames);
		countryInput.setAdapter(adapter);

		searchButton.setOnClickListener(new CountrySearchClickListener(this));
		return view;
	}

	ArrayList cityList = new ArrayList();

	/**
	 * Shows message in red as the error on countryInput when show is true; when show is false the
	 * span is built and nothing is displayed. Any exception, such as a null message, is swallowed.
	 */
	protected void showError(boolean show, String message) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
					message);
			ssbuilder
					.setSpan(fgcspan, 0, message.length(), 0);
			if (show) {
				countryInput.setError(ssbuilder);
			}
		} catch (Exception e) {
		}
	}

}
