/*
 * Queries the code tables through the DatabaseHelper it extends. Every public method reads or
 * writes, closes its cursor, then closes the helper, so no call leaves the database open. Single
 * columns come back as arrays in SQL order, and lookups come back as CodeRecord lists that are
 * empty when nothing matches.
 */
package caller.name.location.hot.bhabhi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and fills the bundled code database that ScripDatabase copies from the assets: number
 * series (series_codes), cities with their STD codes (std_codes) and countries with their ISD
 * codes (isd_codes).
 */
public class CodeDatabase extends DatabaseHelper {

	public CodeDatabase(Context context) {
		super(context);
	}

	/**
	 * Stores a city and its STD code.
	 */
	public void insertCode(CodeRecord record) {
		ContentValues values = new ContentValues();
		values.put("city", record.name);
		values.put("code", record.code);
		getWritableDatabase().insert("std_codes", null, values);
		close();
	}

	/**
	 * The records of a number series: 4 digits for India, 3 for USA and Canada.
	 */
	public List<CodeRecord> getOperatorsByPrefix(String prefix) {
		List<CodeRecord> records = new ArrayList<CodeRecord>();
		// The prefix is bound as an argument, not spliced into the SQL, and an unknown prefix
		// gives an empty list.
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT state, operator, icon, latitude, longitude FROM series_codes WHERE prefix = ?",
				new String[] { prefix });
		while (cursor.moveToNext()) {
			// Series rows carry no code, so the record gets 0 and the other columns are set on its
			// fields.
			CodeRecord record = new CodeRecord(cursor.getString(0), 0);
			record.operator = cursor.getString(1);
			record.iconIndex = cursor.getInt(2);
			record.latitude = cursor.getString(3);
			record.longitude = cursor.getString(4);
			records.add(record);
		}
		cursor.close();
		close();
		return records;
	}

	public String[] getCityNames() {
		return readColumn("SELECT city FROM std_codes ORDER BY city");
	}

	public String[] getCountryNames() {
		return readColumn("SELECT country FROM isd_codes ORDER BY country");
	}

	public String[] getAllIsdCodes() {
		return readColumn("SELECT DISTINCT code FROM isd_codes ORDER BY code");
	}

	public List<CodeRecord> findCities(String city) {
		// COLLATE NOCASE lets a lowercase query match a capitalised stored city. Several rows with
		// the same name all come back.
		return readRecords("SELECT city, code FROM std_codes WHERE city = ? COLLATE NOCASE", city);
	}

	public List<CodeRecord> findCountries(String country) {
		return readRecords("SELECT country, code FROM isd_codes WHERE country = ? COLLATE NOCASE", country);
	}

	public List<CodeRecord> getCountriesByIsdCode(String isdCode) {
		return readRecords("SELECT country, code FROM isd_codes WHERE code = ? ORDER BY country", isdCode);
	}

	private String[] readColumn(String sql) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, null);
		// The array is sized from the row count before reading, so every slot gets filled, and an
		// empty table gives an empty array, not null.
		String[] values = new String[cursor.getCount()];
		for (int i = 0; cursor.moveToNext(); i++) {
			values[i] = cursor.getString(0);
		}
		cursor.close();
		close();
		return values;
	}

	private List<CodeRecord> readRecords(String sql, String value) {
		List<CodeRecord> records = new ArrayList<CodeRecord>();
		Cursor cursor = getReadableDatabase().rawQuery(sql, new String[] { value });
		while (cursor.moveToNext()) {
			// Both helpers expect the name in column 0 and the code in column 1, which is why
			// every query selects them in that order.
			records.add(new CodeRecord(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		close();
		return records;
	}
}
