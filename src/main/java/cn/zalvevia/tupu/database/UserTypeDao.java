/*
 * Records which category ids belong to which type in one SQLite table of (cid, type) pairs. insert
 * checks exists first so each pair is stored at most once, queryCidsByType reads back the cids for
 * one type, and clearAll and deleteByType remove rows. Each call gets its handle from
 * DatabaseManager.getDatabase.
 */
package cn.zalvevia.tupu.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class UserTypeDao {

    public static UserTypeDao instance;

    public Context context;

    public static final String TABLE_NAME = "userTypeCategory";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CID = "cid";
    public static final String COLUMN_TYPE = "type";

    private UserTypeDao(Context context) {
        this.context = context;
    }

    public static UserTypeDao getInstance(Context context) {
        if (instance == null) {
            instance = new UserTypeDao(context);
        }
        return instance;
    }

    /**
     * Schema for the pair table: an autoincrement id plus INTEGER cid and type columns.
     */
    public static String CREATE_TABLE_SQL = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ")
            .append(TABLE_NAME).append("(").append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
            .append(COLUMN_CID).append(" INTEGER, ").append(COLUMN_TYPE).append(" INTEGER)").toString();

    /**
     * Skips the insert when the same cid and type pair already exists, so calling it twice with
     * "12" and 1 leaves one row. cid arrives as text and is bound into an INTEGER column, which
     * SQLite stores as an integer when the text is a number.
     */
    public void insert(String cid,int type){
        if (!exists(cid,type)){
            StringBuffer buffer = new StringBuffer();
            buffer.append("insert into ").append(TABLE_NAME).append(" (").append(COLUMN_CID)
                    .append(",").append(COLUMN_TYPE).append(")").append(" values (?,?)");
            DatabaseManager.getInstance(context).getDatabase().execSQL(buffer.toString(), new Object[]{cid, type});
        }
    }

    /**
     * Any matching row makes the result true; the cid string is bound exactly as given.
     */
    public boolean exists(String cid,int type) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ")
                .append(COLUMN_CID).append("=?").append(" and ").append(COLUMN_TYPE).append("=?");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase()
                .rawQuery(buffer.toString(), new String[]{cid,type+""});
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
     * Empties the table for every type at once.
     */
    public void clearAll(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("delete from ").append(TABLE_NAME);
        DatabaseManager.getInstance(context).getDatabase()
                .execSQL(buffer.toString());

    }

    public void deleteByType(int type){
        StringBuffer buffer = new StringBuffer();
        // type is an int, so it is appended straight into the SQL rather than bound as a
        // parameter.
        buffer.append("delete from ").append(TABLE_NAME).append(" where ").append(COLUMN_TYPE).append("=").append(type);
        DatabaseManager.getInstance(context).getDatabase()
                .execSQL(buffer.toString());
    }

    /**
     * Collects the cid column of every row with this type, in table order; with no matching rows
     * the list comes back empty.
     */
    public ArrayList<Integer> queryCidsByType(int type) {


        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ").append(TABLE_NAME).append(" where ")
                .append(COLUMN_TYPE).append("=?");
        Cursor cursor = DatabaseManager.getInstance(context).getDatabase()
                .rawQuery(buffer.toString(), new String[]{type+""});
        ArrayList<Integer> cids = null;
        if (cursor!=null){
            cids = new ArrayList<Integer>();
            while (cursor.moveToNext()){
                int cid = cursor.getInt(cursor.getColumnIndex(COLUMN_CID));
                cids.add(cid);

            }
        }
        cursor.close();
        return cids;

    }
}
