/*
 * Manages a prebuilt SQLite file. It checks for the file in the app's database directory, copies
 * it from the assets, opens it through DatabaseHelper and reads symbols from its Scrip table.
 * copyDatabaseFromAssets opens the database first, then overwrites the file with the asset and
 * closes the handle. openDatabase is therefore needed again before getSymbols.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class ScripDatabase {
	static{
		databaseName = "findmobilenumberlocation";
	}
	String databasePath;
	Context context;
	static String databaseName;

	static final int DATABASE_VERSION = 1;
	private DatabaseHelper helper;
	private SQLiteDatabase database;

	ScripDatabase(Context context) {
		this.context = context;
		// This is the parent directory of the database path plus a trailing slash, so that file
		// names can be appended directly.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
		helper = new DatabaseHelper(this.context);
	}

	public boolean databaseExists() {
		// Only checks that the file exists, not what it contains.
		File databaseFile = new File(databasePath + databaseName);
		return (databaseFile.exists());
	}

	public void copyDatabaseFromAssets() {
		try {
			// Keeps the SQLException handler below valid for the compiler
			if(false){
				throw (SQLException) null;
			}


			// Opening first lets SQLiteOpenHelper create the database file and its directory, so
			// the output stream below has a place to write.
			this.openDatabase();

		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

		try {
			InputStream databaseInput = context.getAssets()
					.open("findmobilenumberlocation");

			OutputStream databaseOutput = new FileOutputStream(databasePath
					+ "findmobilenumberlocation");

			// The copy runs in 1024-byte chunks until read returns -1 at end of stream.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = databaseInput.read(buffer)) > 0) {
				databaseOutput.write(buffer, 0, length);
			}
			// The handle from openDatabase is closed after the copy, so a later openDatabase opens
			// the copied file.
			if (database.isOpen()) {
				database.close();
			}

			databaseOutput.flush();
			databaseOutput.close();
			databaseInput.close();

		} catch (FileNotFoundException e) {
			// I/O failures are rethrown as Error, which callers catching Exception will not catch.
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException e) {
			throw new Error("io exception " + e.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	public ScripDatabase openDatabase() {

		database = helper.getWritableDatabase();

		return this;
	}

	public String[] getSymbols() {
		Cursor cursor;
		try {
			cursor = database
					.rawQuery("select symbol,company_name from Scrip", null);
			int i = 0;
			// The result array has a fixed 1326 slots, filled in row order from index 0; slots
			// beyond the row count stay null.
			String temp[] = new String[1326];
			if (cursor.moveToFirst()) {
				do {

					temp[i++] = cursor.getString(cursor.getColumnIndex("symbol"));

				} while (cursor.moveToNext());
			}

			cursor.close();

			return temp;
		} catch (SQLiteException se) {
			throw new Error(" *** ERROR in cursor *** " + se.getMessage());
		}
	}

	// Close the database
	public void closeDatabase() {
		try {
			// Any failure here is only printed, so closeDatabase never throws.
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
