/*
 * Static front for the collection database. Each method gets the CollectionDb singleton for the
 * given context and forwards one call, so callers never hold the database themselves.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import java.util.ArrayList;

import cn.zalvevia.tupu.database.CollectionDb;
import cn.zalvevia.tupu.model.BookDetail;

public class CollectionStore {

    /**
     * Inserts one row per item, one at a time. An empty list does nothing.
     */
    public static void saveAll(ArrayList<BookDetail> items, Context mContext) {
        int count = items.size();
        if (count > 0) {
            // Each item is inserted by a separate call with no enclosing batch here.
            for (int i = 0; i < count; i++) {
                CollectionStore.save(items.get(i), mContext);
            }
        }
    }

    public static void save(BookDetail item, Context mContext) {
        CollectionDb.getInstance(mContext).insert(item);
    }

    /**
     * Delegates to deleteOldest with the given type and nid.
     */
    public static void deleteOldest(int type, int nid, Context mContext) {
        CollectionDb.getInstance(mContext).deleteOldest(type, nid);
    }

    public static ArrayList<BookDetail> loadAll(Context mContext) {
        // Returns the list that queryAll builds, with no copying or filtering at this level.
        return CollectionDb.getInstance(mContext).queryAll();
    }
}
