/*
 * Keeps one process-wide handle to the SQLite database named by DB_NAME. getInstance creates the
 * manager once, and getDatabase opens the handle through DbOpenHelper on demand, so callers never
 * need to call open first.
 */
package cn.zalvevia.tupu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

	public static final int DB_VERSION = 6;

	public static final String DB_NAME = "tupu.db";// 默认的数据库name

	public SQLiteDatabase database = null;

	private Context context = null;

	private DbOpenHelper helper = null;

	public static DatabaseManager instance = null;

	private DatabaseManager(Context context) {
		this.context = context;
	}

	public static DatabaseManager getInstance(Context context) {
		if (instance == null) {
			synchronized (DatabaseManager.class) {
				if (instance == null) {
					// The context from the first call is kept for good, and contexts passed later
					// are ignored.
					instance = new DatabaseManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 打开一个可读写的数据库句柄
	 */
	public void open() {
		// Reopens after close() or on first use. If a writable handle can't be had, it falls back
		// to a readable one, so callers may receive a read-only handle.
		if (database == null || !database.isOpen()) {
			helper = new DbOpenHelper(context, DB_NAME, null, DB_VERSION);
			try {
				database = helper.getWritableDatabase();
			} catch (Exception e1) {
				database = helper.getReadableDatabase();
			}
		}
	}

	/**
	 * 是否打开一个可读写的数据库句柄
	 */
	public boolean isOpen() {
		if (database != null && database.isOpen()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 关闭一个可写的数据库句柄
	 */
	public void close() {
		if (database != null && database.isOpen()) {
			database.close();
			helper = null;
		}
	}

	public SQLiteDatabase getDatabase() {
		open();
		return database;
	}

}
