/*
 * Shared by every test class here. waitFor pumps the main looper between short real sleeps. open
 * turns the last intent an activity started into a built activity. provider registers a Rows
 * instance under an authority and returns it, so a test can add rows before a screen queries them.
 * Rows answers every query from its in-memory list and ignores selection, arguments and sort
 * order, so tests must add rows in the order the screen should show them.
 */
package caller.name.location.hot.bhabhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the main looper run while the app's background work goes on, the screens that the
 * app starts opened as the host would, the code database installed as the first start does, and
 * the phone's call log and contacts.
 */
final class Screens {

	private Screens() {
	}

	/** Runs the main looper until the condition holds, for at most the given time. */
	static void waitFor(BooleanSupplier condition, long millis) {
		// The deadline uses the wall clock because background threads run in real time, not looper
		// time.
		long end = System.currentTimeMillis() + millis;
		while (true) {
			// idleFor moves the looper clock forward 20 ms and runs what is due, so delayed posts
			// fire too. The condition is checked after this step, so waitFor(() -> true, 0) makes
			// exactly one pass; tests use that to flush pending main-thread work.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
				return;
			}
			try {
				// The real sleep lets background threads make progress between passes.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt becomes a test failure instead of being swallowed.
				throw new AssertionError(e);
			}
		}
	}

	/** Opens the screen that the activity started last, as the host would. */
	static <T extends Activity> T open(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		// The test fails if the intent starts any other class than the one expected.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// The started intent is passed on so the new activity reads its extras as it would on a
		// device.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Installs the bundled code database and imports mobile.xls, as the first start does. */
	static void installDatabase() {
		new ScripDatabase(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
		// get() without setup() only constructs the activity, so importMobileData runs without the
		// splash screen's lifecycle.
		Robolectric.buildActivity(Hot_Bhabhi_SplashActivity.class).get().importMobileData();
	}

	static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Serves rows under an authority, as the phone's call log or contacts do. A collection URI
	 * ("calls", "phones") gives every row; any other gives the rows holding its last segment.
	 */
	static Rows provider(String authority, String... columns) {
		Rows rows = Robolectric.setupContentProvider(Rows.class, authority);
		// query reads columns, so they must be set before any screen queries this authority.
		rows.columns = columns;
		return rows;
	}

	public static class Rows extends ContentProvider {

		/**
		 * Every added row must hold its values in this column order.
		 */
		String[] columns;
		final List<Object[]> rows = new ArrayList<Object[]>();

		Rows add(Object... row) {
			rows.add(row);
			return this;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			String last = uri.getLastPathSegment();
			// "calls" and "phones" return every row. Any other last segment, such as "7" in
			// .../phones/7, returns only the rows holding an equal value, so the value must be the
			// same type, a String here.
			boolean all = last.equals("calls") || last.equals("phones");
			MatrixCursor cursor = new MatrixCursor(projection == null ? columns : projection);
			for (Object[] row : rows) {
				if (all || Arrays.asList(row).contains(last)) {
					Object[] values = new Object[cursor.getColumnCount()];
					for (int i = 0; i < values.length; i++) {
						// Each projected column is looked up in columns, so a projection may name
						// only registered columns; an unknown name gives index -1 and the array
						// access throws.
						values[i] = row[Arrays.asList(columns).indexOf(cursor.getColumnName(i))];
					}
					cursor.addRow(values);
				}
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			// Returning true reports the provider as created.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
