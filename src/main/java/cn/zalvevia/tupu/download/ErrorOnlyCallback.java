package cn.zalvevia.tupu.download;

import cn.zalvevia.tupu.util.Logger;

import com.a.a.a.e;

/**
 * Callback for reportEvent; it logs failures and never examines the body.
 */
class ErrorOnlyCallback extends e {

    @Override
    public void a(Throwable d, String str) {
        super.a(d, str);
        Logger.log("网络错误");
    }

    @Override
    public void a(String s) {
        super.a(s);

    }
}
