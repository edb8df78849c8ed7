/*
 * Records pid strings in a one-column table so that callers can later ask whether a given pid was
 * stored. exists and insert do not depend on each other, and insert writes a new row on every
 * call, so checking first is left to the caller.
 */
package cn.zalvevia.tupu.database;

import android.content.Context;
import android.database.Cursor;

public class DingCaiDb {
	public static String tableName = "DingOrCaiDB";
	public final static String pidColumn = "pid";
	public final static String idColumn = "id";
	private static DingCaiDb instance;

	public static String createTableSql = new StringBuffer()
			.append("CREATE TABLE IF NOT EXISTS ").append(tableName)
			.append("(").append(idColumn)
			.append(" INTEGER PRIMARY KEY AUTOINCREMENT ,").append(pidColumn)
			.append("  text)").toString();

	public Context context;

	private DingCaiDb(Context context) {
		this.context = context;
	}

	/**
	 * Not synchronized. The first Context passed is kept, and later ones are ignored.
	 */
	public static DingCaiDb getInstance(Context context) {
		if (instance == null) {
			instance = new DingCaiDb(context);
		}
		return instance;
	}

	/**
	 * 是否存在
	 * 
	 * @param pid
	 * @return
	 */
	public boolean exists(String pid) {

		StringBuffer sb = new StringBuffer();
		sb.append("select * from ").append(tableName)
				.append(" where pid=?");

		// String.valueOf turns a null pid into the text "null", and that text is what gets bound
		// and matched.
		Cursor cur = DatabaseManager.getInstance(context).getDatabase()
				.rawQuery(sb.toString(), new String[] { String.valueOf(pid) });

		boolean exist = false;
		if (cur != null && cur.getCount() > 0) {
			exist = true;
		}
		cur.close();
		return exist;
	}

	/**
	 * 插入
	 * 
	 * @param pid
	 */

	public void insert(String pid) {

		StringBuffer sb = new StringBuffer();
		sb.append("insert into ").append(tableName).append("(pid) values(?)");

		// Each call appends a row even when the pid is already present; the id column numbers the
		// rows automatically.
		DatabaseManager.getInstance(context).getDatabase()
				.execSQL(sb.toString(), new Object[] { String.valueOf(pid) });
	}

}
