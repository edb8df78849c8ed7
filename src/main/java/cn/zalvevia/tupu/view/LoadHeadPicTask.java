/*
 * A background job that loads head news for the selected category. It passes along the last time
 * stored in preferences for that category.
 */
package cn.zalvevia.tupu.view;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.PrefsUtil;

class LoadHeadPicTask implements Runnable {
    final CategoryItemClickListener parent;

    LoadHeadPicTask(CategoryItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        int cid = this.parent.controller.selectedCategory.getId();
        // The key is per category, so id 7 reads "head_pic_time7".
        String lastTime = PrefsUtil.getInstance(this.parent.controller.activity).getString(
                "head_pic_time" + cid, new String[]{"0"});

        ApiRequests.loadHeadNews(
                this.parent.controller.activity,
                this.parent.controller.handler,
                cid,
                lastTime);
    }
}
