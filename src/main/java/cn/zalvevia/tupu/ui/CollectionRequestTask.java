/*
 * Background job that asks ApiRequests for a user's collected news, sending uid and ret as string
 * parameters, with the result sent to the collection's handler under code 147.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;

import com.loopj.android.http.RequestParams;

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
		RequestParams params = new RequestParams();
		params.put("uid", uid + "");
		params.put("ret", ret + "");
		ApiRequests
				.loadCollectedNews(collection.context, collection.handler, 147, params);
	}
}
