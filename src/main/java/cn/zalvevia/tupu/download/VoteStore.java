/*
 * Each check or mark is a single call on the DingCaiDb singleton. markVoted itself does not check,
 * so callers test isVoted first.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

import cn.zalvevia.tupu.database.DingCaiDb;

/**
 * Tracks the pictures voted on (顶 or 踩) by their id string, so each picture takes one vote.
 */
public class VoteStore {

    public static boolean isVoted(Context mContext, String picId) {
        return DingCaiDb.getInstance(mContext).exists(picId);
    }

    public static void markVoted(Context mContext, String picId) {
        DingCaiDb.getInstance(mContext).insert(picId);
    }

}
