/*
 * A screen for finding countries by ISD code. onCreateView inflates the layout, binds the search
 * button, input, result panel and list, and fills the autocomplete field with every code from
 * CodeDatabase. A click is handled by IsdSearchClickListener, which either fills resultMaps and
 * attaches IsdCodeAdapter or calls showError. The fields are package-private so that the listener
 * and the adapter can read and write them directly.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment{

	List matches;
	CodeDatabase database;
	AutoCompleteTextView isdCodeInput;
	RelativeLayout resultLayout;
	TextView resultText, infoText;
	ListView resultList;
	Context context;
	/**
	 * Holds rows of strings under the keys isdcodeval and country; the list is cleared and
	 * refilled on every search and read by IsdCodeAdapter.
	 */
	ArrayList resultMaps = new ArrayList();
	Button searchButton;
	/**
	 * Incremented by each search click.
	 */
	int clickCount = 3;
	
	int selectedIndex;
	
	private static final String ISD_CODE_KEY = "isdcodeval";
	private static final String COUNTRY_KEY = "country";
	
	String[] allIsdCodes, isdCodes;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		
		context = this.getActivity().getApplicationContext();
		
		View rootView = inflater.inflate(R.layout.hot_bhabhi_isdcode_fragment, container, false);
		
		try{
			
			searchButton=(Button)rootView.findViewById(R.id.search);
			
			resultLayout=(RelativeLayout)rootView.findViewById(R.id.rellayout2);
			
			isdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvIsdCode);
			
			resultList=(ListView)rootView.findViewById(R.id.isd_list);
			
		}
		catch (Exception e) {
			
			
		}
		
		try{
			database = new CodeDatabase(context);
			
			allIsdCodes= database.getAllIsdCodes();
		}
		catch(Exception e)
		{
			// If the database cannot be opened or read, the autocomplete gets an empty array, so
			// the screen still loads, just without suggestions.
			allIsdCodes = new String[0];
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item,allIsdCodes);
		isdCodeInput.setAdapter(adapter);
		
		searchButton.setOnClickListener(new IsdSearchClickListener(this));
			
		return rootView;
	}
	
	/**
	 * Colours the whole message red and sets it as the input's error only when append is true;
	 * when append is false, nothing is shown.
	 */
	protected void showError(boolean append, String message) {
    	
    	try{final Spannable error = new SpannableStringBuilder(message);
    		error.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
    		
    		if(append)
    			isdCodeInput.setError(error);
    	}
    	catch (Exception e) {
		}
    		
	}

}
