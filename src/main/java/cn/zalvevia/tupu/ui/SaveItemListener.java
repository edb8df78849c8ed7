package cn.zalvevia.tupu.ui;

import android.view.View;

import cn.zalvevia.tupu.util.AlertUtils;

/**
 * Passes the current picture's image URL to AlertUtils.saveImage, then dismisses the popup.
 */
class SaveItemListener implements View.OnClickListener {
    final MoreMenuClickListener popMenu;

    SaveItemListener(MoreMenuClickListener popMenu) {
        this.popMenu = popMenu;
    }

    @Override
    public void onClick(View v) {
        AlertUtils.saveImage(popMenu.activity.context, popMenu.activity.items.get(popMenu.activity.currentIndex).getImageUrl());
        popMenu.activity.popupWindow.dismiss();
    }
}
