/*
 * Keeps category rows (cid, name, icon) in one table and converts between them and CategoryItem
 * objects, using the database handed out by DatabaseManager. A single instance is created lazily
 * and keeps the first Context it receives. insert goes through exists, so a category whose id is
 * already in the cid column is skipped. Reads return either every row ordered by cid or only the
 * rows whose cid is in a given list.
 */
package cn.zalvevia.tupu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zalvevia.tupu.model.CategoryItem;

import java.util.ArrayList;

public class CategoryDb {

	public static CategoryDb instance = null;
	public final static String categoryTable = "categoryDb";
	public final static String cidColumn = "cid";
	public final static String cnameColumn = "cname";
	public final static String iconColumn = "icon";
	/**
	 * Built once when the class loads. The id column is an autoincrement key separate from cid, so
	 * the schema itself does not force cid to be unique.
	 */
	public static String createTableSql = new StringBuffer()
			.append("CREATE TABLE IF NOT EXISTS ").append(categoryTable)
			.append("(").append("id")
			.append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append(cidColumn)
			.append(" INTEGER,").append(cnameColumn).append(" TEXT,")
			.append(iconColumn).append(" TEXT)").toString();

	public Context context;

	private CategoryDb(Context context) {

		this.context = context;
	}

	/**
	 * Synchronized, so concurrent first calls still create one instance; a Context passed on any
	 * later call is ignored.
	 */
	public synchronized static CategoryDb getInstance(Context context) {
		if (CategoryDb.instance == null) {
			CategoryDb.instance = new CategoryDb(context);
		}
		return CategoryDb.instance;
	}

	/**
	 * 批量插入
	 * 
	 * @param categoryItems
	 */
	public void insertAll(ArrayList<CategoryItem> categoryItems) {
		// Each item goes through insert one at a time, so an item whose cid is already stored, or
		// that repeats an earlier item in the list, is skipped.
		int size = categoryItems.size();
		for (int i = 0; i < size; i++) {
			insert(categoryItems.get(i));
		}
	}

	/**
	 * 插入
	 * 
	 * @param categoryItem
	 */
	public void insert(CategoryItem categoryItem) {
		ContentValues cv = toContentValues(categoryItem);
		// The item's id is the value written to the cid column, so the existence check is against
		// cid; an item whose cid is already stored is dropped without updating its name or icon.
		if (!exists(categoryItem.getId() + ""))
			DatabaseManager.getInstance(context).getDatabase()
					.insert(categoryTable, null, cv);
	}

	public void deleteAll() {
		DatabaseManager.getInstance(context).getDatabase()
				.delete(categoryTable, null, null);
	}

	Cursor queryByCid(String cid) {
		Cursor cur = DatabaseManager
				.getInstance(context)
				.getDatabase()
				.rawQuery(
						"SELECT * FROM " + categoryTable + " where " + cidColumn
								+ "=?", new String[] { String.valueOf(cid) });
		return cur;
	}

	/**
	 * The argument is matched against the cid column through queryByCid; one matching row is
	 * enough for true.
	 */
	public boolean exists(String id) {
		Cursor cur = queryByCid(id);
		boolean exist = cur != null && cur.getCount() > 0;
		cur.close();
		return exist;
	}

	ContentValues toContentValues(CategoryItem categoryItem) {
		ContentValues cv = new ContentValues();
		putInt(cv, cidColumn, categoryItem.getId());
		putString(cv, cnameColumn, categoryItem.getName());
		putString(cv, iconColumn, categoryItem.getIcon());
		return cv;
	}

	void putString(ContentValues cv, String key, String value) {
		if (value == null) {
			cv.put(key, "");
		} else {
			cv.put(key, value);
		}
	}

	void putInt(ContentValues cv, String key, int value) {
		cv.put(key, value);
	}

	/**
	 * Ascending by cid; an empty table gives an empty list.
	 */
	public synchronized ArrayList<CategoryItem> queryAll() {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT * FROM ").append(categoryTable).append(" ORDER BY ")
				.append(cidColumn);

		Cursor cur = DatabaseManager.getInstance(context).getDatabase()
				.rawQuery(sb.toString(), new String[] {});
		ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
		if (cur != null) {
			while (cur.moveToNext()) {
				categoryItems.add(fromCursor(cur));
			}
		}
		cur.close();
		return categoryItems;
	}

	/**
	 * 根据cid集合获取数组
	 * 
	 * @param ids
	 * @return
	 */
	public ArrayList<CategoryItem> queryByIds(ArrayList<Integer> ids) {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT * FROM ").append(categoryTable);
		int size = ids.size();
		// Example: ids [3, 7] builds SELECT * FROM categoryDb where cid=3 or cid=7. An empty list
		// adds no where clause, so every row is returned.
		if (size > 0) {
			sb.append(" where ");
		}
		for (int i = 0; i < size; i++) {
			// The last id is appended without a trailing or, which keeps the clause well formed.
			if (i == size - 1) {
				sb.append(cidColumn).append("=").append(ids.get(i));
				break;
			}
			sb.append(cidColumn).append("=").append(ids.get(i)).append(" or ");
		}
		Cursor cur = DatabaseManager.getInstance(context).getDatabase()
				.rawQuery(sb.toString(), new String[] {});
		ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
		if (cur != null) {
			while (cur.moveToNext()) {
				categoryItems.add(fromCursor(cur));
			}
		}
		cur.close();
		return categoryItems;
	}

	/**
	 * Columns are looked up by name, so the column order in the table does not matter here; values
	 * go back to the setters toContentValues read them from.
	 */
	CategoryItem fromCursor(Cursor cur) {
		CategoryItem categoryItem = new CategoryItem();
		categoryItem.setId(cur.getInt(cur.getColumnIndex(cidColumn)));
		categoryItem.setIcon(cur.getString(cur.getColumnIndex(iconColumn)));
		categoryItem.setName(cur.getString(cur.getColumnIndex(cnameColumn)));
		return categoryItem;
	}
}
