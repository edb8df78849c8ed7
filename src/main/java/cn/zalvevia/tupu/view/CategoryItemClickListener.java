/*
 * Handles a tap on a drawer category. It posts message 113 to the controller's handler, stores the
 * tapped category as the controller's selection and posts 119 with it. It then starts two
 * background threads that load data for that category.
 */
package cn.zalvevia.tupu.view;

import android.view.View;
import android.widget.AdapterView;

import cn.zalvevia.tupu.download.UiUtil;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final LeftDrawerController controller;

    CategoryItemClickListener(LeftDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        UiUtil.sendMessage(this.controller.handler, 113, 0, 0, null);

        controller.selectedCategory = controller.categories.get(position);
        UiUtil.sendMessage(this.controller.handler, 119, 0, 0, controller.selectedCategory);

        // Both tasks read controller.selectedCategory when they run, so it must be assigned before
        // the threads start.
        new Thread(new LoadCategoryTask(this)).start();
        new Thread(new LoadHeadPicTask(this)).start();

    }
}
