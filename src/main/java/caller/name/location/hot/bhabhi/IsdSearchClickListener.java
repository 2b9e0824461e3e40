/*
 * Runs an ISD code search when the fragment's button is clicked. It first hides the old result
 * panel and clears resultMaps. It then queries CodeDatabase with the trimmed code, adds one map
 * per matching country, and shows the panel and the list. An empty entry, or a code with no
 * matches, sets an error on the input instead.
 */
package caller.name.location.hot.bhabhi;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

class IsdSearchClickListener implements View.OnClickListener 
{
	
	final IsdCodeFragment fragment;
	
	IsdSearchClickListener(final IsdCodeFragment _fragment)
	{
		
		this.fragment=_fragment;
		
	}	
	
	public void onClick(View v)
	{
      	try{
    			
    		fragment.clickCount++;
    		
    		fragment.resultLayout.setVisibility(View.GONE);
    		
    		fragment.resultMaps.clear();
    		
    		String isd_code_searched = fragment.isdCodeInput.getText().toString().trim();
    		
    		if(isd_code_searched.length() > 0) {
    			
    			fragment.database = new CodeDatabase(fragment.context);
    			fragment.matches = fragment.database.getCountriesByIsdCode(isd_code_searched);
    			
    			if(fragment.matches.size()>0) {
    			
    			for (CodeRecord sc : (List<CodeRecord>) fragment.matches) {

    	        			HashMap<String,String> resultMap = new HashMap<String,String>();
    	        			
    	        			resultMap.put("country", sc.getCountry());
    	        			
    	        			// Every row carries the code exactly as typed rather than a value from
    	        			// the record; for example, searching 92 gives rows whose code is 92.
    	        			resultMap.put("isdcodeval", isd_code_searched);
    	        			
    	        			fragment.resultMaps.add(resultMap);
    	        			
    	        			fragment.resultLayout.setVisibility(View.VISIBLE);
    	        		
    	        	
    	        	}
    			
    			fragment.resultList.setAdapter(new IsdCodeAdapter(fragment,fragment.context, fragment.resultMaps));
    			
            	}
    			else
    				fragment.showError(true, "Invalid ISD code.");
    		}
    		else 
    			fragment.showError(true, "Enter any ISD code.");
    		}
    		catch (Exception e) 
    		{
    			// Any failure in the query or in binding the list ends with a short toast instead
    			// of a crash.
    			Toast.makeText(fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
			}
       	
	}
}
