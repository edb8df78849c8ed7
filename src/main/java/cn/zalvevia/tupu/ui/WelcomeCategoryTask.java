/*
 * Background job that requests categories using the stored category_update_time, sending "0" when
 * none is stored, with the results going to welcome.handler.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

class WelcomeCategoryTask implements Runnable {
	final Welcome welcome;

	WelcomeCategoryTask(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void run() {
        // 读取上次的分类更新时间
        String categoryTimeStamp = PrefsUtil.getInstance(welcome.context).getString("category_update_time",
                "0");
        ApiRequests.loadCategories(welcome.context, welcome.handler, categoryTimeStamp);
	}

}
