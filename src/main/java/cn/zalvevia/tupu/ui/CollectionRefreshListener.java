package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

/**
 * Pull-to-refresh hook for Collection. Each trigger calls refresh().
 */
class CollectionRefreshListener implements ZrcListView.f {
    final Collection collection;

    CollectionRefreshListener(Collection collection) {
        this.collection = collection;
    }

    @Override
    public void a() {
        collection.refresh();
    }
}
