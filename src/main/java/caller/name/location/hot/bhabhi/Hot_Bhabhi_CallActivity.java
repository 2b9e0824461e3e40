/*
 * Prefills the number field from Hot_Bhabhi_Recent_CallActivity's static callLogs at its
 * selectedPosition, then wires the call button to CallClickListener.
 */
package caller.name.location.hot.bhabhi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Call screen for the recent call picked in the list.
 */
public class Hot_Bhabhi_CallActivity extends Activity {

	EditText numberInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hot_bhabhi_call);
		numberInput = (EditText) findViewById(R.id.number);
		// Both statics must already be set when this screen starts, or this lookup fails.
		numberInput.setText(Hot_Bhabhi_Recent_CallActivity.callLogs
				.get(Hot_Bhabhi_Recent_CallActivity.selectedPosition).get("no").toString());
		findViewById(R.id.call).setOnClickListener(new CallClickListener(this));
	}
}
