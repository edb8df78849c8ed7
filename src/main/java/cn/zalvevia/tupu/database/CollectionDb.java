/*
 * Stores saved BookDetail entries, one row per entry, and reads them back with the highest nid
 * first. insert converts an object with toContentValues and writes it only when existsByNid finds
 * no matching row, and fromCursor reverses that column mapping on read. deleteOldest trims one
 * category by removing its rows with the smallest nid. A single lazily created instance keeps the
 * first Context it receives and reaches the table through DatabaseManager.
 */
package cn.zalvevia.tupu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zalvevia.tupu.model.BookDetail;

import java.util.ArrayList;

public class CollectionDb {
	public final static String collectionTable = "collectionDB";
	public final static String cidColumn = "cid";
	public final static String listLayoutColumn = "listLayout";
	public final static String contentLayoutColumn = "contentLayout";
	public final static String titleColumn = "title";
	public final static String sourceColumn = "source";
	public final static String pTimeColumn = "pTime";
	public final static String nidColumn = "nid";
	public final static String pic1Column = "pic1";
	public final static String pic2Column = "pic2";
	public final static String pic3Column = "pic3";
	public final static String cCountColumn = "cCount";

	/**
	 * Set by the first getInstance call and never reset in this class.
	 */
	public static CollectionDb instance = null;

	/**
	 * nid holds the news id and is the key for existence checks and ordering.
	 */
	public static String createTableSql = new StringBuffer()
			.append("CREATE TABLE IF NOT EXISTS ")
			.append(collectionTable)
			.append("(")
			.append("id")
			.append("  INTEGER PRIMARY KEY AUTOINCREMENT ,")
			.append(nidColumn)
			.append(" INTEGER,")
			.append(cidColumn)
			.append(" INTEGER,")
			.append(contentLayoutColumn)
			.append(" INTEGER,")
			.append(titleColumn)
			.append(" TEXT,")
			.append(listLayoutColumn)
			.append(" INTEGER,")
			.append(sourceColumn)
			.append(" TEXT,")
			.append(pTimeColumn)
			.append(" TEXT,")
			.append(pic1Column)
			.append(" TEXT,")
			.append(pic2Column)
			.append(" TEXT,")
			.append(pic3Column)
			.append(" TEXT,").append(cCountColumn).append(" INTEGER)")
			.toString();

	public Context context;

	private CollectionDb(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized, so concurrent first calls still create one instance; a Context passed on any
	 * later call is ignored.
	 */
	public synchronized static CollectionDb getInstance(Context context) {
		if (instance == null) {
			instance = new CollectionDb(context);
		}
		return instance;
	}

	/**
	 * 是否存在
	 * 
	 * @param nid
	 * @return
	 */
	public boolean existsByNid(int nid) {
		StringBuffer sb = new StringBuffer();
		// Rows whose listLayout value is 4 are ignored. An entry with list layout 4 never
		// counts as present, so insert will add another row with the same nid.
		sb.append("select * from ").append(collectionTable).append(" where ")
				.append(nidColumn).append(" =? ").append(" and ")
				.append(listLayoutColumn).append(" !=4");
		boolean exist = false;
		Cursor cur = DatabaseManager
				.getInstance(context)
				.getDatabase()
				.rawQuery(sb.toString(),
						new String[] { new StringBuilder(String.valueOf(nid))
								.toString() });
		// Only whether the row count is above zero matters, so several matching rows also give
		// true.
		if (cur != null && cur.getCount() > 0) {
			exist = true;
		}
		cur.close();
		return exist;
	}

	/**
	 * 查询所有
	 * 
	 * @return
	 */
	public ArrayList<BookDetail> queryAll() {
		// Because rows are ordered by nid descending, entries with larger news ids come first
		// regardless of when they were inserted. An empty table gives an empty list.
		StringBuffer sb = new StringBuffer();
		// Highest nid first.
		sb.append("select * from ").append(collectionTable)
				.append(" order by nid desc");

		Cursor cur = DatabaseManager.getInstance(context).getDatabase()
				.rawQuery(sb.toString(), new String[] {});
		ArrayList<BookDetail> list = new ArrayList<BookDetail>();
		if (cur != null) {
			while (cur.moveToNext()) {
				list.add(fromCursor(cur));
			}
		}
		cur.close();
		return list;
	}

	BookDetail fromCursor(Cursor cur) {
		BookDetail item = new BookDetail();

		// Pairing: nid to newsId, cid to id, pTime to publishTime, cCount to commentCount, the
		// other columns (contentLayout, listLayout, source, pic1, pic2, pic3) to their own names.
		item.setNewsId(cur.getInt(cur.getColumnIndex(nidColumn)));
		item.setId(cur.getInt(cur.getColumnIndex(cidColumn)));
		item.setContentLayout(cur.getInt(cur.getColumnIndex(contentLayoutColumn)));
		item.setTitle(cur.getString(cur.getColumnIndex(titleColumn)));
		item.setListLayout(cur.getInt(cur.getColumnIndex(listLayoutColumn)));
		item.setSource(cur.getString(cur.getColumnIndex(sourceColumn)));
		item.setPublishTime(cur.getString(cur.getColumnIndex(pTimeColumn)));
		item.setPic1(cur.getString(cur.getColumnIndex(pic1Column)));
		item.setPic2(cur.getString(cur.getColumnIndex(pic2Column)));
		item.setPic3(cur.getString(cur.getColumnIndex(pic3Column)));
		item.setCommentCount(cur.getInt(cur.getColumnIndex(cCountColumn)));

		return item;
	}

	/**
	 * 删除该分类下 nid 最小的 max 条记录
	 * 
	 * @param max
	 * @param cid
	 */
	public void deleteOldest(int max, int cid) {
		// The subquery picks the ids of the max rows in category cid that have the smallest nid,
		// and the outer delete removes exactly those rows. Example: if cid 2 holds nids 10, 11 and
		// 12 and max is 2, the rows for nids 10 and 11 are deleted and 12 stays. The cid matched
		// here is the value toContentValues took from getId, and both arguments are bound as
		// strings.
		StringBuffer sb = new StringBuffer();
		sb.append("delete from ").append(collectionTable).append(" where id in ")
				.append("(select id from ").append(collectionTable)
				.append(" where cid=").append("? order by ").append(nidColumn)
				.append(" asc LIMIT 0,").append("?)");
		DatabaseManager
				.getInstance(context)
				.getDatabase()
				.execSQL(
						sb.toString(),
						new String[] {
								new StringBuilder(String.valueOf(cid))
										.toString(),
								new StringBuilder(String.valueOf(max))
										.toString() });
	}

	/**
	 * 插入 收藏数据
	 * 
	 * @param au
	 */
	public void insert(BookDetail au) {
		// When the entry is skipped, the stored row is left as it is; no column of it is updated.
		ContentValues cv = toContentValues(au);
		// De-duplication is by news id (the nid column), subject to the listLayout 4 exclusion
		// in existsByNid.
		if (!existsByNid(au.getNewsId()))
			DatabaseManager.getInstance(context).getDatabase()
					.insert(collectionTable, null, cv);
	}

	/**
	 * The BookDetail id is written to cid and its newsId to nid. Every other field goes to the
	 * column of the same meaning that fromCursor reads.
	 */
	ContentValues toContentValues(BookDetail au) {
		ContentValues cv = new ContentValues();
		putInt(cv, cidColumn, au.getId());
		putInt(cv, contentLayoutColumn, au.getContentLayout());
		putString(cv, titleColumn, au.getTitle());
		putInt(cv, listLayoutColumn, au.getListLayout());
		putString(cv, sourceColumn, au.getSource());
		putString(cv, pTimeColumn, au.getPublishTime());
		putInt(cv, nidColumn, au.getNewsId());
		putString(cv, pic1Column, au.getPic1());
		putString(cv, pic2Column, au.getPic2());
		putString(cv, pic3Column, au.getPic3());
		putInt(cv, cCountColumn, au.getCommentCount());
		return cv;
	}

	private void putInt(ContentValues cv, String key, int value) {
		cv.put(key, value);
	}

	/**
	 * Keeps text columns non-null, so after a round trip a null title, source, publish time or
	 * picture field comes back as "".
	 */
	private void putString(ContentValues cv, String key, String value) {
		if (value == null) {
			cv.put(key, "");
		} else {
			cv.put(key, value);
		}
	}
}
