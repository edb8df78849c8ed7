/*
 * Receives the sliding menu's closed event for LeftDrawerController; onClosed takes no action.
 */
package cn.zalvevia.tupu.view;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class DrawerClosedListener implements SlidingMenu.OnClosedListener {
    final LeftDrawerController controller;

    DrawerClosedListener(LeftDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public void onClosed() {
    }
}
