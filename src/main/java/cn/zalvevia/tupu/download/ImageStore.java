package cn.zalvevia.tupu.download;

import android.content.Context;

import java.util.ArrayList;

import cn.zalvevia.tupu.database.CollectionDb;
import cn.zalvevia.tupu.model.BookDetail;

public class ImageStore {

    /**
     * Inserts one row per category, one at a time. An empty list does nothing.
     */
    public static void saveAll(ArrayList<BookDetail> categories, Context mContext) {
        int count = categories.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ImageStore.save(categories.get(i), mContext);
            }
        }
    }

    public static void save(BookDetail category, Context mContext) {
        CollectionDb.getInstance(mContext).insert(category);
    }

    /**
     * Delegates to deleteOldest with the given type and nid.
     */
    public static void updateState(int type, int nid, Context mContext) {
        CollectionDb.getInstance(mContext).deleteOldest(type, nid);
    }

    public static ArrayList<BookDetail> loadAll(Context mContext) {
        return CollectionDb.getInstance(mContext).queryAll();
    }
}
