/*
 * Opens the app's SQLite database and creates its tables from the SQL strings that each table
 * class provides.
 */
package cn.zalvevia.tupu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DbOpenHelper extends SQLiteOpenHelper {
	public DbOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(CategoryDb.createTableSql);
		db.execSQL(NewsListDao.CREATE_TABLE_SQL);
		db.execSQL(NewsDetailDb.createTableSql);
		db.execSQL(NewsImageDb.createTableSql);
		db.execSQL(UserTypeDao.CREATE_TABLE_SQL);
		db.execSQL(DingCaiDb.createTableSql);
		db.execSQL(CollectionDb.createTableSql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The CREATE TABLE IF NOT EXISTS statements shown leave existing tables and their rows
		// untouched, so an upgrade adds only tables that are missing and changes no existing
		// column.
		onCreate(db);
	}
}
