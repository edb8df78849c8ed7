package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.database.DingCaiDb;

/**
 * Tracks downloads by their exact URL string, so any differing URL counts as not cached.
 */
public class FileStore {

    public static boolean isCached(Context mContext, String url) {
        return DingCaiDb.getInstance(mContext).exists(url);
    }

    public static void markCached(Context mContext, String url) {
        DingCaiDb.getInstance(mContext).insert(url);
    }

}
