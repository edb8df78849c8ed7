/*
 * Opens the comment screen for ShowGif's current picture from the more-menu popup.
 */
package cn.zalvevia.tupu.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens CommentActity with the current item's pid as "pid", then dismisses the popup.
 */
class CommentItemListener implements View.OnClickListener {
    final MoreMenuClickListener popMenu;

    CommentItemListener(MoreMenuClickListener popMenu) {
        this.popMenu = popMenu;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(popMenu.activity.context, CommentActity.class);
        // The pid is read at click time through activity.currentIndex, which PicPageChangeListener
        // updates on each page change.
        intent.putExtra("pid", popMenu.activity.items.get(popMenu.activity.currentIndex).getPicId());
        popMenu.activity.startActivity(intent);
        popMenu.activity.popupWindow.dismiss();
    }
}
