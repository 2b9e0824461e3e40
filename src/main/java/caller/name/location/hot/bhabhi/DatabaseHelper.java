/*
 * Opens the SQLite file named by ScripDatabase at its version without creating any schema. Its
 * tables come from the file that ScripDatabase copies from the assets under the same name.
 */
package caller.name.location.hot.bhabhi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {
	Context context = null;
	public DatabaseHelper(Context context) {
		super(context, ScripDatabase.databaseName, null,
				ScripDatabase.DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.w("DBHelper", "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");

		// An upgrade only logs and then calls the empty onCreate, so existing tables are left as
		// they are.
		onCreate(db);
	}

}
