/*
 * List callback that runs SearchActivity.startSearch() each time it fires.
 */
package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class SearchLoadMoreListener implements ZrcListView.f {
    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startSearch();
    }
}
