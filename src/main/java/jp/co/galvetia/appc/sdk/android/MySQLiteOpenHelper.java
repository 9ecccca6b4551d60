/*
 * Opens appc_sdk.db at version 1, and onCreate builds the click-history table the first time the
 * file is opened; FloatViewPagerTest inserts and counts rows in this table directly through the
 * same helper.
 */
package jp.co.galvetia.appc.sdk.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The click history of the banner strip: one row per ad and type that was tapped. FloatViewPager
 * reads column 1 as ad_apps_id.
 */
public class MySQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "appc_sdk.db";
	private static final int DB_VERSION = 1;

	public MySQLiteOpenHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no UNIQUE constraint, so nothing here stops a second row for the same ad
		// and type; FloatViewPagerTest shows two taps still store one row.
		db.execSQL("CREATE TABLE appc_click_history ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_apps_id TEXT, type TEXT)");
	}

	/**
	 * This runs only when a stored version is lower than DB_VERSION; as written it leaves the
	 * existing table as it was.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
