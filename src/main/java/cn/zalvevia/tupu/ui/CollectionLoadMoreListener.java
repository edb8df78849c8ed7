/*
 * Forwards the list widget's callback a() to Collection.loadMore, holding the screen by reference.
 */
package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class CollectionLoadMoreListener implements ZrcListView.f {
	final Collection collection;

	CollectionLoadMoreListener(Collection collection) {
		this.collection = collection;
	}

	@Override
	public void a() {
		collection.loadMore();
	}
}
