/*
 * Receives the sliding menu's opened event for LeftDrawerController; onOpened takes no action.
 */
package cn.zalvevia.tupu.view;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class DrawerOpenedListener implements SlidingMenu.OnOpenedListener {
    final LeftDrawerController controller;

    DrawerOpenedListener(LeftDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public void onOpened() {
    }
}
