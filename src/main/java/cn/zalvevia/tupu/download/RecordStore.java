/*
 * Wraps two singleton databases keyed by nid: NewsDetailDb holds DisplayConfig records, and
 * NewsImageDb holds ReadSettings entries. Each method is a single call per database, except
 * deleteRecord, which clears the nid from both.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import java.util.ArrayList;

import cn.zalvevia.tupu.database.NewsDetailDb;
import cn.zalvevia.tupu.database.NewsImageDb;
import cn.zalvevia.tupu.model.DisplayConfig;
import cn.zalvevia.tupu.model.ReadSettings;

public class RecordStore {

    public static ArrayList<ReadSettings> loadEntries(Context mContext, int nid) {
        return NewsImageDb.getInstance(mContext).queryByNid(nid);
    }

    /**
     * The only instance method; callers need a RecordStore object for it.
     */
    public DisplayConfig loadRecord(Context mContext, int nid) {
        return NewsDetailDb.getInstance(mContext).queryByNid(nid);
    }

    public static void saveRecord(Context mContext, DisplayConfig record){
        NewsDetailDb.getInstance(mContext).insert(record);
    }

    /**
     * Clears both tables so that no image entries outlive the record.
     */
    public static void deleteRecord(Context mContext, int nid){
        NewsDetailDb.getInstance(mContext).deleteByNid(nid);
        NewsImageDb.getInstance(mContext).deleteByNid(nid);
    }

    /**
     * Inserts the elements in list order through saveEntry; an empty list writes nothing.
     */
    public static void saveEntries(Context mContext, ArrayList<ReadSettings> entries) {
        int size = entries.size();
        if(size > 0) {
            for(int i=0; i<size; i++) {
                RecordStore.saveEntry(mContext, entries.get(i));
            }
        }
    }

    public static void saveEntry(Context mContext, ReadSettings entry) {
        NewsImageDb.getInstance(mContext).insert(entry);
    }

    public static boolean hasRecord(Context mContext, int nid) {
        return NewsDetailDb.getInstance(mContext).exists(nid);
    }

}
