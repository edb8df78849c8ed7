/*
 * List callback that runs SearchActivity.refresh() each time it fires.
 */
package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class SearchRefreshListener implements ZrcListView.f {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.refresh();
    }
}
