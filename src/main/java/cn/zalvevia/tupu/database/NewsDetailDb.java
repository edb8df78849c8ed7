/*
 * Caches per-news display data, made up of a type plus ding, cai, collect and comment counts,
 * keyed by nid. insert always appends a row, queryByNid returns one matching row or null, exists
 * reports whether any row has the nid, and deleteByNid removes every row for it. Calling
 * deleteByNid before insert therefore keeps one row per nid. A lazily created, unsynchronized
 * singleton keeps the first Context it receives.
 */
package cn.zalvevia.tupu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zalvevia.tupu.model.DisplayConfig;

/**
 * Stores DisplayConfig, one news item's type and counts per row; toContentValues and
 * fromCursor define the pairing and must change together.
 */
public class NewsDetailDb {
	public static final String newsDetailTable = "newsDetailDB";
	public final static String typeColumn = "type";
	public final static String dingColumn = "ding";
	public final static String caiColumn = "cai";
	public final static String nidColumn = "nid";
	public final static String collectColumn = "collect";
	public final static String cCountColumn = "cCount";

	private static NewsDetailDb instance = null;

	public static String createTableSql = new StringBuffer()
			.append("CREATE TABLE IF NOT EXISTS ").append(newsDetailTable)
			.append("(")
			.append("id")
			.append("  INTEGER PRIMARY KEY AUTOINCREMENT ,")
			.append(nidColumn).append(" INTEGER,").append(typeColumn)
			.append(" INTEGER,").append(dingColumn).append(" INTEGER,")
			.append(caiColumn).append(" INTEGER,").append(collectColumn)
			.append(" INTEGER,")
			.append(cCountColumn).append(" INTEGER)").toString();

	public Context context;

	private NewsDetailDb(Context context) {
		this.context = context;
	}

	/**
	 * Later calls return the first instance and ignore their Context.
	 */
	public static NewsDetailDb getInstance(Context context) {
		if (instance == null) {
			instance = new NewsDetailDb(context);
		}
		return instance;
	}

	/**
	 * 查询
	 * 
	 * @param nid
	 * @return
	 */
	public DisplayConfig queryByNid(int nid) {
		StringBuffer sb = new StringBuffer();
		// limit 1 because insert does not check for an existing nid, so several rows can share
		// one and only one is returned.
		sb.append("select * from ").append(newsDetailTable)
				.append(" where nid=? limit 1");

		Cursor cur = DatabaseManager
				.getInstance(context)
				.getDatabase()
				.rawQuery(
						sb.toString(),
						new String[] { new StringBuilder(String.valueOf(nid))
								.toString() });
		// Stays null when no row matches, so callers get null rather than an empty DisplayConfig.
		DisplayConfig item = null;
		if (cur != null && cur.moveToFirst()) {
			item = fromCursor(cur);
		}
		cur.close();
		return item;
	}

	/**
	 * Counts every row with the nid and returns true for one or more, so queryByNid on the same
	 * nid returns non-null exactly when this returns true.
	 */
	public boolean exists(int nid) {
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ").append(newsDetailTable)
				.append(" where nid=?");

		Cursor cur = DatabaseManager
				.getInstance(context)
				.getDatabase()
				.rawQuery(
						sb.toString(),
						new String[] { new StringBuilder(String.valueOf(nid))
								.toString() });

		boolean exist = false;
		if (cur != null && cur.getCount() > 0) {
			exist = true;
		}
		cur.close();
		return exist;
	}

	DisplayConfig fromCursor(Cursor cur) {
		DisplayConfig item = new DisplayConfig();
		// Pairing: nid to newsId, cCount to commentCount, and ding, cai and collect to their counts.
		item.setNewsId(cur.getInt(cur.getColumnIndex(nidColumn)));
		item.setCollectCount(cur.getInt(cur.getColumnIndex(collectColumn)));
		item.setCommentCount(cur.getInt(cur.getColumnIndex(cCountColumn)));
		item.setDingCount(cur.getInt(cur.getColumnIndex(dingColumn)));
		item.setCaiCount(cur.getInt(cur.getColumnIndex(caiColumn)));
		item.setType(cur.getInt(cur.getColumnIndex(typeColumn)));
		return item;
	}

	/**
	 * 删除
	 * 
	 * @param pid
	 */
	public void deleteByNid(int pid) {
		// The parameter named pid is the news id matched against nid, and it is appended to the
		// SQL as an integer instead of being bound. Example: 42 gives delete from newsDetailDB
		// where nid=42, which removes every row for that news item.
		StringBuffer sb = new StringBuffer();
		sb.append("delete from ").append(newsDetailTable).append(" where ")
				.append(nidColumn).append("=" + pid);
		DatabaseManager.getInstance(context).getDatabase()
				.execSQL(sb.toString());
	}

	/**
	 * To replace stored counts, remove the old rows with deleteByNid first. Otherwise queryByNid
	 * may return either the older row or the new one.
	 */
	public void insert(DisplayConfig item) {
		ContentValues cv = toContentValues(item);
		DatabaseManager.getInstance(context).getDatabase()
				.insert(newsDetailTable, null, cv);

	}

	/**
	 * Example: a DisplayConfig with newsId 42, dingCount 3 and type 1 becomes nid=42, ding=3 and
	 * type=1, and the other counts are copied the same way.
	 */
	private ContentValues toContentValues(DisplayConfig item) {
		ContentValues cv = new ContentValues();
		putInt(cv, nidColumn, item.getNewsId());
		putInt(cv, collectColumn, item.getCollectCount());
		putInt(cv, cCountColumn, item.getCommentCount());
		putInt(cv, dingColumn, item.getDingCount());
		putInt(cv, caiColumn, item.getCaiCount());
		putInt(cv, typeColumn, item.getType());
		return cv;
	}

	private void putInt(ContentValues cv, String key, int value) {
		cv.put(key, value);
	}

	private void putString(ContentValues cv, String key, String value) {
		if (value == null) {
			cv.put(key, "");
		} else {
			cv.put(key, value);
		}
	}
}
