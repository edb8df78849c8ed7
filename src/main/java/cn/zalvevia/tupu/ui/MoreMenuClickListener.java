/*
 * Builds and shows ShowGif's more-menu popup below the tapped view, wiring its save, collect,
 * share and comment entries to listeners that hold this object. Each click inflates a new layout
 * and replaces activity.popupWindow. Those listeners read that field when they dismiss the menu,
 * so they close the latest popup.
 */
package cn.zalvevia.tupu.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalvevia.tupu.R;

class MoreMenuClickListener implements View.OnClickListener {
    final ShowGif activity;

    MoreMenuClickListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View contentView = LayoutInflater.from(activity.context).inflate(R.layout.popmore, null);
        TextView saveImage = (TextView) contentView.findViewById(R.id.popmore_save);
        TextView collect = (TextView) contentView.findViewById(R.id.popmore_collect);
        TextView share = (TextView) contentView.findViewById(R.id.popmore_share);
        TextView comment = (TextView) contentView.findViewById(R.id.popmore_comment);

        // Each item listener reaches ShowGif through this object's activity field.
        share.setOnClickListener(new ShareItemListener(this));
        saveImage.setOnClickListener(new SaveItemListener(this));
        collect.setOnClickListener(new CollectItemListener(this));
        comment.setOnClickListener(new CommentItemListener(this));

        // The final true makes the window focusable.
        activity.popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside the window can dismiss it.
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The popup is placed 10 px to the right of the anchor and 0 px down.
        activity.popupWindow.showAsDropDown(v, 10, 0);

        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setOutsideTouchable(true);
        // update() applies the focus and outside-touch flags, which were set after showAsDropDown,
        // to the window already on screen.
        activity.popupWindow.update();
    }
}
