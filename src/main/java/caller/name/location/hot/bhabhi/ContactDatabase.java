/*
 * SQLite helper for the block list. open must be called before any other method, because they all
 * use the database field it sets. Each table has an autoincrement _id that fixes row order.
 * findBlockedName reuses getBlockedNumbers and compares with PhoneNumberUtils instead of string
 * equality.
 */
package caller.name.location.hot.bhabhi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.PhoneNumberUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * The block list: the blocked contacts and the log of the calls that were ended because they came
 * from one of them.
 */
public class ContactDatabase extends SQLiteOpenHelper {

	private SQLiteDatabase database;

	public ContactDatabase(Context context) {
		// This is version 1 and onUpgrade is empty, so onCreate builds both tables only when the
		// file is first made.
		super(context, "truecalldatabase", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)");
		db.execSQL("CREATE TABLE blocked_calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, time TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ContactDatabase open() {
		database = getWritableDatabase();
		return this;
	}

	public void addBlockedContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		database.insert("blocked", null, values);
	}

	/**
	 * Columns 0 and 1 are a blocked contact's name and number.
	 */
	public Cursor getBlockedNumbers() {
		// _id is selected because SimpleCursorAdapter requires it. Ordering by it lists contacts
		// in the order they were added.
		return database.rawQuery("SELECT name, number, _id FROM blocked ORDER BY _id", null);
	}

	/**
	 * The name the number is blocked under, or null when it isn't on the block list.
	 */
	public String findBlockedName(String number) {
		Cursor cursor = getBlockedNumbers();
		String name = null;
		// The loop stops at the first match, so a number blocked twice yields the name of the
		// earliest row.
		while (name == null && cursor.moveToNext()) {
			if (PhoneNumberUtils.compare(number, cursor.getString(1))) {
				name = cursor.getString(0);
			}
		}
		cursor.close();
		return name;
	}

	public void addCallLog(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		// The time is stored as text in the default locale's format, so the log is ordered by _id,
		// not by this column.
		values.put("time", DateFormat.getDateTimeInstance().format(new Date()));
		database.insert("blocked_calls", null, values);
	}

	/**
	 * Columns 0, 1 and 2 are a blocked call's name, number and time, newest first.
	 */
	public Cursor getCallLogs() {
		return database.rawQuery("SELECT name, number, time FROM blocked_calls ORDER BY _id DESC", null);
	}
}
