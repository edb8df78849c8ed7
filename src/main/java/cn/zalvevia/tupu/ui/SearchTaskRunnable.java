package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.a.a.a.j;

/**
 * Sends a search for keyword, with ret as a decimal string. Results reach activity.handler as
 * message 147.
 */
class SearchTaskRunnable implements Runnable {
    private final String keyword;
    private final int ret;
    final SearchActivity activity;

    SearchTaskRunnable(SearchActivity searchActivity, String keyword, int ret) {
        this.activity = searchActivity;
        this.keyword = keyword;
        this.ret = ret;
    }

    @Override
    public void run() {
        j params = new j();
        params.a("keyword", this.keyword);
        params.a("ret", new StringBuilder(String.valueOf(this.ret)).toString());
        ApiRequests.loadRelated(this.activity.context, this.activity.handler, 147, params);
    }
}
