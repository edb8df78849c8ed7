/*
 * Shares ShowGif's current picture from the more-menu popup with the same arguments
 * ShareClickListener uses, then closes the popup.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.view.View;

import cn.zalvevia.tupu.util.ShareHelper;

class ShareItemListener implements View.OnClickListener {
    final MoreMenuClickListener popMenu;

    ShareItemListener(MoreMenuClickListener popMenu) {
        this.popMenu = popMenu;
    }

    @Override
    public void onClick(View v) {
        // The link argument is empty, and the picture's text is passed without the HTML stripping
        // that ShareNewsListener applies.
        ShareHelper.shareWithImage((Activity) popMenu.activity.context,
                popMenu.activity.shareService,
                popMenu.activity.news.getTitle(),
                popMenu.activity.items.get(popMenu.activity.currentIndex).getImageUrl(),
                "",
                popMenu.activity.items.get(popMenu.activity.currentIndex).getText());
        popMenu.activity.popupWindow.dismiss();
    }
}
