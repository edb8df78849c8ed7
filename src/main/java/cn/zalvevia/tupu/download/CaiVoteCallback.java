/*
 * Every reply step, including the credit award for logged-in users, comes from the parent.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;

/**
 * Callback for voteCai (the cai vote): the same as DingVoteCallback for the ding vote.
 */
class CaiVoteCallback extends DingVoteCallback {

    CaiVoteCallback(Context context) {
        super(context);
    }
}
