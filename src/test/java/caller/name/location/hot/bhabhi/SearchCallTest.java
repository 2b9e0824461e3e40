/*
 * Tests the number search screen after installing the code database and an empty fake contacts
 * provider. search selects a country in the spinner, flushes the looper so the selection callback
 * runs, types a number and submits. It then waits until the results layout shows or the field
 * carries an error. The tests check the operator, state, icon and map marker for several
 * countries, the contact name case, the input errors, the hint for each country and the share
 * menu.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchCallTest {

	private Hot_Bhabhi_Search_CallActivity screen;
	private Screens.Rows contacts;

	@Before
	public void setUp() {
		Screens.installDatabase();
		// The provider starts empty, so a name is shown only when a test adds a matching contact.
		contacts = Screens.provider("com.android.contacts", "_id", "display_name", "data1");
		screen = Robolectric.buildActivity(Hot_Bhabhi_Search_CallActivity.class).setup().get();
	}

	private void search(int country, String number) {
		// The tests use spinner index 0 for India, 1 for the US and 3 for Pakistan.
		screen.countrySpinner.setSelection(country);
		// A single pass delivers the selection callback before the number is typed.
		Screens.waitFor(() -> true, 0);
		screen.phoneInput.setText(number);
		screen.submitButton.performClick();
		Screens.waitFor(() -> screen.mainLayout.getVisibility() == View.VISIBLE
				|| screen.phoneInput.getError() != null, 5000);
	}

	private String text(TextView view) {
		return view.getText().toString();
	}

	private MarkerOptions marker() {
		SupportMapFragment map = (SupportMapFragment) screen.getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// The latest marker belongs to the latest search.
		return map.getMap().markers.get(map.getMap().markers.size() - 1);
	}

	@Test
	public void indianNumberShowsOperatorStateIconAndMap() {
		search(0, "9810012345");
		assertEquals("Airtel", text(screen.operatorText));
		assertEquals("Delhi", text(screen.stateText));
		assertEquals(R.drawable.airtel, Screens.resourceOf(screen.operatorImage.getDrawable()));
		assertEquals("INDIA", text(screen.countryText));
		assertEquals(View.VISIBLE, screen.mapLayout.getVisibility());
		assertEquals("Delhi", marker().title);
		// The coordinates are compared within 1e-6.
		assertEquals(28.6139, marker().position.latitude, 1e-6);
		assertEquals(77.2090, marker().position.longitude, 1e-6);
	}

	@Test
	public void usNumberIsFoundByItsAreaCode() {
		search(1, "2125550100");
		assertEquals("USA", text(screen.operatorText));
		assertEquals("New York", text(screen.stateText));
		assertEquals(-74.0060, marker().position.longitude, 1e-6);
	}

	@Test
	public void pakistaniNumberIsFoundByItsFirstTwoDigits() {
		search(3, "3001234567");
		assertEquals("Mobilink", text(screen.operatorText));
		assertEquals("Pakistan", text(screen.stateText));
		assertEquals(R.drawable.moblink, Screens.resourceOf(screen.operatorImage.getDrawable()));
	}

	@Test
	public void numberInTheContactsShowsTheName() {
		contacts.add("1", "Asha", "9810012345");
		search(0, "9810012345");
		assertEquals("Asha", text(screen.nameText));
		assertEquals(View.VISIBLE, screen.nameText.getVisibility());
		// When the number matches a contact, the name shows and the country text is hidden.
		assertEquals(View.GONE, screen.countryText.getVisibility());
	}

	@Test
	public void inputErrorsShowOnTheField() {
		// An unknown prefix sets an error and keeps the results hidden.
		search(0, "9999012345");
		assertEquals("Phone number not found.", screen.phoneInput.getError().toString());
		assertEquals(View.GONE, screen.mainLayout.getVisibility());
		search(0, "");
		assertEquals("please enter a phone number", screen.phoneInput.getError().toString());
		// Three digits fail the four-digit minimum; the next case fails because it contains a
		// letter.
		search(0, "981");
		assertEquals("Please enter atlest 4 numbers.", screen.phoneInput.getError().toString());
		search(0, "98a1");
		assertEquals("Invalid Number", screen.phoneInput.getError().toString());
	}

	@Test
	public void countryChangeSetsTheHint() {
		screen.countrySpinner.setSelection(1);
		Screens.waitFor(() -> true, 0);
		// The hint follows the country: 3 or 10 digits for index 1 and 4 or 10 digits for index 0.
		assertEquals("First 3 or 10 digits.", screen.phoneInput.getHint().toString());
		screen.countrySpinner.setSelection(0);
		Screens.waitFor(() -> true, 0);
		assertEquals("First 4 or 10 digits.", screen.phoneInput.getHint().toString());
	}

	@Test
	public void shareSendsTheStoreLink() {
		shadowOf(screen).clickMenuItem(R.id.menu_like);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=caller.name.location.hot.bhabhi"));
	}
}
