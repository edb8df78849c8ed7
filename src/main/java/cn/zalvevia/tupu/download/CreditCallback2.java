package cn.zalvevia.tupu.download;

import android.content.Context;

/**
 * Callback for voteCai (the cai vote): the same as CreditCallback for the ding vote.
 */
class CreditCallback2 extends CreditCallback {

    CreditCallback2(Context context) {
        super(context);
    }
}
