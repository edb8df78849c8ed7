package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class CollectionRefreshListener2 implements ZrcListView.f {
	final Collection collection;

	CollectionRefreshListener2(Collection collection) {
		this.collection = collection;
	}

	@Override
	public void a() {
		collection.loadMore();
	}
}
