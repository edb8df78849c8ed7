/*
 * Caches news rows per category in one SQLite table, split into two groups by listLayout: rows
 * whose listLayout is 4 are served by the Pinned methods and all other rows by the Normal methods.
 * Each save maps a BookDetail through toContentValues and inserts it only if its exists check
 * finds no row with that nid in the same group. Queries rebuild BookDetail objects through
 * fromCursor, and the trim methods delete the lowest-nid rows of a group. Every call fetches the
 * handle from DatabaseManager.getDatabase, which reopens the database when needed.
 */
package cn.zalvevia.tupu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.zalvevia.tupu.model.BookDetail;

import java.util.ArrayList;

public class NewsListDao {

    public static NewsListDao instance;

    public Context context;

    public static final String TABLE_NAME = "newsListDB";

    public static final String COLUMN_CID = "cid";
    public static final String COLUMN_CONTENT_LAYOUT = "contentLayout";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_LIST_LAYOUT = "listLayout";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_P_TIME = "pTime";
    public static final String COLUMN_NID = "nid";
    public static final String COLUMN_PIC1 = "pic1";
    public static final String COLUMN_PIC2 = "pic2";
    public static final String COLUMN_PIC3 = "pic3";
    public static final String COLUMN_C_COUNT = "cCount";
    public static final String COLUMN_READ_COUNT = "readCount";

    private NewsListDao(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads can't both create the instance; the context from the first call
     * is kept and later ones are ignored.
     */
    public static synchronized NewsListDao getInstance(Context context) {
        if (instance == null) {
            instance = new NewsListDao(context);
        }
        return instance;
    }



    /**
     * Schema for the cache table: an autoincrement id, which the trim deletes key on, then one
     * column per COLUMN_ constant, with counts and layouts as INTEGER and text fields as TEXT.
     */
    public static String CREATE_TABLE_SQL = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ")
            .append(TABLE_NAME).append("(").append("id").append("  INTEGER PRIMARY KEY AUTOINCREMENT ,")
            .append(COLUMN_NID).append(" INTEGER,").append(COLUMN_CID).append(" INTEGER,").append(COLUMN_CONTENT_LAYOUT).append(" INTEGER,")
            .append(COLUMN_TITLE).append(" TEXT,").append(COLUMN_LIST_LAYOUT).append(" INTEGER,").append(COLUMN_SOURCE).append(" TEXT,")
            .append(COLUMN_P_TIME).append(" TEXT,").append(COLUMN_PIC1).append(" TEXT,").append(COLUMN_PIC2).append(" TEXT,")
            .append(COLUMN_PIC3).append(" TEXT,").append(COLUMN_READ_COUNT).append(" INTEGER,").append(COLUMN_C_COUNT).append(" INTEGER)").toString();

    /**
     * Looks for any row with this nid outside the listLayout 4 group, across all categories, so a
     * story already cached under one cid is not saved again under another.
     */
    public boolean existsNormal(int nid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ").append(COLUMN_NID).append(" =? ").append(" and ").append(COLUMN_LIST_LAYOUT).append(" !=4");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase()
                .rawQuery(buffer.toString(), new String[]{nid + ""});
        boolean result = true;

        if (cursor != null && cursor.getCount() > 0) {
            result = true;
        } else {
            result = false;
        }
        cursor.close();
        return result;

    }

    /**
     * Same check as existsNormal but restricted to listLayout 4 rows, so one nid may be stored
     * once in each group.
     */
    public boolean existsPinned(int nid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ").append(COLUMN_NID).append(" =? ").append(" and ").append(COLUMN_LIST_LAYOUT).append(" =4");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase()
                .rawQuery(buffer.toString(), new String[]{nid + ""});
        boolean result = true;
        if (cursor != null && cursor.getCount() > 0) {
            result = true;
        } else {
            result = false;
        }
        cursor.close();
        return result;

    }

    /**
     * Returns one page of up to 20 non-pinned rows for a category, highest nid first. start is a
     * row offset, so start 0 gives rows 1 to 20 and start 40 gives rows 41 to 60, and a page past
     * the end comes back empty.
     */
    public ArrayList<BookDetail> queryNormal(int cid, int start) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ").append(COLUMN_CID).append("=?").append(" and ").append(COLUMN_LIST_LAYOUT).append(" != 4")
                .append(" order by ").append(COLUMN_NID).append(" desc").append(" limit 20 offset ?");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase().
                rawQuery(buffer.toString(), new String[]{String.valueOf(cid), String.valueOf(start)});
        ArrayList<BookDetail> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }

        }
        cursor.close();
        return list;
    }

    /**
     * Returns every listLayout 4 row for the category, highest nid first, with no paging.
     */
    public ArrayList<BookDetail> queryPinned(int cid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ").append(COLUMN_CID).append("=?")
                .append(" and ").append(COLUMN_LIST_LAYOUT).append(" = 4")
                .append(" order by ").append(COLUMN_NID).append(" desc");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase().
                rawQuery(buffer.toString(), new String[]{String.valueOf(cid)});
        ArrayList<BookDetail> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }

        }
        cursor.close();
        return list;
    }

    /**
     * Builds a BookDetail from the current cursor row by column name, so it works with any select
     * * on this table. The cid column goes into the id property, mirroring toContentValues, and
     * the table's own id column is not read.
     */
    BookDetail fromCursor(Cursor cursor) {
        BookDetail bookDetail = new BookDetail();
        bookDetail.setNewsId(cursor.getInt(cursor.getColumnIndex(COLUMN_NID)));
        bookDetail.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_CID)));
        bookDetail.setContentLayout(cursor.getInt(cursor.getColumnIndex(COLUMN_CONTENT_LAYOUT)));
        bookDetail.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
        bookDetail.setListLayout(cursor.getInt(cursor.getColumnIndex(COLUMN_LIST_LAYOUT)));
        bookDetail.setSource(cursor.getString(cursor.getColumnIndex(COLUMN_SOURCE)));
        bookDetail.setPublishTime(cursor.getString(cursor.getColumnIndex(COLUMN_P_TIME)));
        bookDetail.setPic1(cursor.getString(cursor.getColumnIndex(COLUMN_PIC1)));
        bookDetail.setPic2(cursor.getString(cursor.getColumnIndex(COLUMN_PIC2)));
        bookDetail.setPic3(cursor.getString(cursor.getColumnIndex(COLUMN_PIC3)));
        bookDetail.setCommentCount(cursor.getInt(cursor.getColumnIndex(COLUMN_C_COUNT)));
        int readCount = cursor.getInt(cursor.getColumnIndex(COLUMN_READ_COUNT));
        bookDetail.setReadCount(readCount);
        return bookDetail;
    }

    /**
     * Deletes the size non-pinned rows of the category with the lowest nid. The subquery orders by
     * nid ascending and takes rows from offset 0, so with nids 1 to 30 and size 10 the rows for
     * nids 1 to 10 are removed.
     */
    public void trimNormal(int size,int cid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("delete from ").append(TABLE_NAME)
                .append(" where ").append("id").append(" in ")
                .append("(select ").append("id").append(" from ").append(TABLE_NAME).append(" where ").append(COLUMN_CID)
                .append("=?").append(" and ").append(COLUMN_LIST_LAYOUT).append(" != 4").append(" order by ").append(COLUMN_NID).append(" asc")
                .append(" LIMIT 0,?)");
        DatabaseManager.getInstance(context).getDatabase()
                .execSQL(buffer.toString(), new String[]{cid+"",size+""});

    }

    /**
     * Same as trimNormal but limited to the listLayout 4 rows of the category.
     */
    public void trimPinned(int size,int cid) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("delete from ").append(TABLE_NAME)
                .append(" where ").append("id").append(" in ")
                .append("(select ").append("id").append(" from ").append(TABLE_NAME).append(" where ").append(COLUMN_CID)
                .append("=?").append(" and ").append(COLUMN_LIST_LAYOUT).append(" =4").append(" order by ").append(COLUMN_NID).append(" asc")
                .append(" LIMIT 0,?)");
        DatabaseManager.getInstance(context).getDatabase()
                .execSQL(buffer.toString(), new String[]{cid+"",size+""});

    }

    /**
     * Inserts only when no non-pinned row holds this nid. A row already present is left as it is,
     * so newer counts or titles for it are not written.
     */
    public void saveNormal(BookDetail bookDetail) {
        ContentValues contentValues = toContentValues(bookDetail);
        if (!existsNormal(bookDetail.getNewsId())) {
            DatabaseManager.getInstance(context).getDatabase()
                    .insert(TABLE_NAME, null, contentValues);
        }

    }

    /**
     * Insert-if-absent checked against existsPinned. The stored row's group comes from the
     * BookDetail's own listLayout, not from which save method was called.
     */
    public void savePinned(BookDetail bookDetail) {
        ContentValues contentValues = toContentValues(bookDetail);
        if (!existsPinned(bookDetail.getNewsId())) {
            DatabaseManager.getInstance(context).getDatabase()
                    .insert(TABLE_NAME, null, contentValues);
        }
    }


    /**
     * Maps every BookDetail field to its column, leaving out the autoincrement id; null strings
     * become empty ones through putString.
     */
    ContentValues toContentValues(BookDetail bookDetail) {
        ContentValues contentValues = new ContentValues();
        putInt(contentValues, COLUMN_CID, bookDetail.getId());
        putInt(contentValues, COLUMN_CONTENT_LAYOUT, bookDetail.getContentLayout());
        putString(contentValues, COLUMN_TITLE, bookDetail.getTitle());
        putInt(contentValues, COLUMN_LIST_LAYOUT, bookDetail.getListLayout());
        putString(contentValues, COLUMN_SOURCE, bookDetail.getSource());
        putString(contentValues, COLUMN_P_TIME, bookDetail.getPublishTime());
        putInt(contentValues, COLUMN_NID, bookDetail.getNewsId());
        putString(contentValues, COLUMN_PIC1, bookDetail.getPic1());
        putString(contentValues, COLUMN_PIC2, bookDetail.getPic2());
        putString(contentValues, COLUMN_PIC3, bookDetail.getPic3());
        putInt(contentValues, COLUMN_C_COUNT, bookDetail.getCommentCount());
        putInt(contentValues, COLUMN_READ_COUNT, bookDetail.getReadCount());
        return contentValues;

    }

    private void putInt(ContentValues contentValues, String columnName, int value) {
        contentValues.put(columnName, value);
    }

    /**
     * Stores an empty string in place of null, so text columns written here never hold NULL and
     * fromCursor returns "" rather than null for them.
     */
    private void putString(ContentValues contentValues, String columnName, String value) {
        if (value == null) {
            contentValues.put(columnName, "");
        } else {
            contentValues.put(columnName, value);
        }
    }





}
