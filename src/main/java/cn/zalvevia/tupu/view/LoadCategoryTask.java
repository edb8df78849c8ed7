/*
 * A Runnable started on each category tap. It asks ApiRequests to load the news list for the
 * currently selected category, passing the controller's activity and handler, code 104, and 0, 0.
 */
package cn.zalvevia.tupu.view;

import cn.zalvevia.tupu.download.ApiRequests;

class LoadCategoryTask implements Runnable {
    final CategoryItemClickListener parent;

    LoadCategoryTask(CategoryItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ApiRequests.loadNewsList(
                this.parent.controller.activity,
                this.parent.controller.handler,
                104, 0, 0,
                this.parent.controller.selectedCategory.getId());
    }
}
