/*
 * Sends one search request using the keyword and ret fixed at construction; the result goes to
 * SearchActivity's handler under what 147.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.loopj.android.http.RequestParams;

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
        RequestParams params = new RequestParams();
        params.put("keyword", this.keyword);
        // ret is sent as its decimal string; for example, 20 becomes "20".
        params.put("ret", String.valueOf(this.ret));
        ApiRequests.search(this.activity.context, this.activity.handler, 147, params);
    }
}
