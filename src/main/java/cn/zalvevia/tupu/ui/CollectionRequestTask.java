package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.a.a.a.j;

class CollectionRequestTask implements Runnable {
	final Collection collection;
	private final int uid;
	private final int ret;

	CollectionRequestTask(Collection collection, int uid, int ret) {
		this.collection = collection;
		this.uid = uid;
		this.ret = ret;
	}

	@Override
	public void run() {
		j params = new j();
		params.a("uid", uid + "");
		params.a("ret", ret + "");
		ApiRequests
				.loadFeed(collection.context, collection.handler, 147, params);
	}
}
