/*
 * Caches the pictures of each news item, one row per picture with its size, source, text and
 * counts, keyed by nid. insert appends a row without checking for duplicates, queryByNid returns
 * all of a news item's pictures in insertion order, and deleteByNid removes them all. Replacing a
 * news item's pictures therefore takes one deleteByNid followed by one insert per picture. A
 * lazily created, unsynchronized singleton keeps the first Context it receives.
 */
package cn.zalvevia.tupu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zalvevia.tupu.model.ReadSettings;

import java.util.ArrayList;

/**
 * Stores ReadSettings, one picture of a news item per row; toContentValues and fromCursor
 * define the pairing and must change together.
 */
public class NewsImageDb {

	public final static String newsImageTable = "newsDetailIMG";
	public final static String nidColumn = "nid";
	public final static String pidColumn = "pid";
	public final static String gifColumn = "gif";
	public final static String imgWidthColumn = "imgwidth";
	public final static String imgHeightColumn = "imgheight";
	public final static String srcColumn = "src";
	public final static String text1Column = "text1";
	public final static String collectColumn = "collect";
	public final static String cCountColumn = "cCount";
	public final static String dingColumn = "ding";
	public final static String caiColumn = "cai";
	private static NewsImageDb instance = null;

	/**
	 * The column order in the schema differs from the order in which values are put. That does not
	 * matter, because ContentValues and fromCursor both address columns by name.
	 */
	public static String createTableSql = new StringBuffer()
			.append("CREATE TABLE IF NOT EXISTS ").append(newsImageTable)
			.append("(")
			.append("id")
			.append("  INTEGER PRIMARY KEY AUTOINCREMENT ,")
			.append(nidColumn).append(" INTEGER,").append(pidColumn)
			.append(" INTEGER,").append(gifColumn).append(" INTEGER,")
			.append(imgWidthColumn).append(" INTEGER,").append(imgHeightColumn)
			.append(" INTEGER,").append(collectColumn).append(" INTEGER,")
			.append(dingColumn).append(" INTEGER,").append(caiColumn)
			.append(" INTEGER,").append(srcColumn).append(" TEXT,")
			.append(text1Column).append(" TEXT,").append(cCountColumn)
			.append(" INTEGER)").toString();

	public Context context;

	private NewsImageDb(Context context) {
		this.context = context;
	}

	/**
	 * Later calls return the first instance and ignore their Context.
	 */
	public static NewsImageDb getInstance(Context context) {
		if (instance == null) {
			instance = new NewsImageDb(context);
		}
		return instance;
	}

	/**
	 * 查询
	 * 
	 * @param nid
	 * @return
	 */
	public ArrayList<ReadSettings> queryByNid(int nid) {
		// Ordering by the autoincrement id returns pictures in the order they were inserted; a nid
		// with no pictures yields an empty list.
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ").append(newsImageTable)
				.append(" where nid=?").append(" order by id");

		Cursor cur = DatabaseManager
				.getInstance(context)
				.getDatabase()
				.rawQuery(
						sb.toString(),
						new String[] { new StringBuilder(String.valueOf(nid))
								.toString() });
		ArrayList<ReadSettings> list = new ArrayList<ReadSettings>();
		if (cur != null) {
			while (cur.moveToNext()) {
				list.add(fromCursor(cur));
			}
		}
		cur.close();
		return list;
	}

	ReadSettings fromCursor(Cursor cur) {
		ReadSettings item = new ReadSettings();
		// Pairing: nid to newsId, src to imageUrl, text1 to text, pid to picId, cCount to
		// commentCount, and ding, cai and collect to their counts.
		item.setNewsId(cur.getInt(cur.getColumnIndex(nidColumn)));
		// gif is stored as 1 or 0, and only 1 reads back as true.
		item.setGif(cur.getInt(cur.getColumnIndex(gifColumn)) == 1);
		item.setImgHeight(cur.getInt(cur.getColumnIndex(imgHeightColumn)));
		item.setImgWidth(cur.getInt(cur.getColumnIndex(imgWidthColumn)));
		item.setImageUrl(cur.getString(cur.getColumnIndex(srcColumn)));
		item.setText(cur.getString(cur.getColumnIndex(text1Column)));
		item.setCollectCount(cur.getInt(cur.getColumnIndex(collectColumn)));
		item.setCommentCount(cur.getInt(cur.getColumnIndex(cCountColumn)));
		item.setDingCount(cur.getInt(cur.getColumnIndex(dingColumn)));
		item.setCaiCount(cur.getInt(cur.getColumnIndex(caiColumn)));
		item.setPicId(cur.getInt(cur.getColumnIndex(pidColumn)));
		return item;
	}

	/**
	 * 删除
	 * 
	 * @param nid
	 */
	public void deleteByNid(int nid) {
		// The nid is appended to the SQL as an integer, so one statement removes every picture row
		// of that news item. Example: nid 42 gives delete from newsDetailIMG where nid=42.
		StringBuffer sb = new StringBuffer();
		sb.append("delete from ").append(newsImageTable).append(" where ")
				.append(nidColumn).append("=" + nid);
		DatabaseManager.getInstance(context).getDatabase()
				.execSQL(sb.toString());
	}

	/**
	 * 插入
	 * 
	 * @param item
	 */
	public void insert(ReadSettings item) {
		// Each call adds a row even when the same picture is already stored, so inserting one
		// picture twice makes queryByNid return it twice.
		ContentValues cv = toContentValues(item);
		DatabaseManager.getInstance(context).getDatabase()
				.insert(newsImageTable, null, cv);

	}

	/**
	 * Example: an item with newsId 42, gif true and picId 7 becomes nid=42, gif=1 and pid=7, and a
	 * null text is written as empty text by putString.
	 */
	private ContentValues toContentValues(ReadSettings item) {
		ContentValues cv = new ContentValues();
		putInt(cv, nidColumn, item.getNewsId());
		putInt(cv, gifColumn, item.isGif() ? 1 : 0);
		putInt(cv, imgHeightColumn, item.getImgHeight());
		putInt(cv, imgWidthColumn, item.getImgWidth());
		putString(cv, srcColumn, item.getImageUrl());
		putString(cv, text1Column, item.getText());
		putInt(cv, collectColumn, item.getCollectCount());
		putInt(cv, cCountColumn, item.getCommentCount());
		putInt(cv, dingColumn, item.getDingCount());
		putInt(cv, caiColumn, item.getCaiCount());
		putInt(cv, pidColumn, item.getPicId());
		return cv;
	}

	private void putInt(ContentValues cv, String key, int value) {
		cv.put(key, value);
	}

	/**
	 * Null strings, such as a missing image URL, become empty text and read back as "".
	 */
	private void putString(ContentValues cv, String key, String value) {
		if (value == null) {
			cv.put(key, "");
		} else {
			cv.put(key, value);
		}
	}
}
