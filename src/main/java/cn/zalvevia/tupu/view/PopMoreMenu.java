/*
 * Inflates the "more" popup layout once, in the constructor, and shows it as a drop-down under a
 * given anchor view; dismissPopup hides it again. The popup object is reused across calls, so a
 * single instance can be shown and dismissed repeatedly.
 */
package cn.zalvevia.tupu.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalvevia.tupu.R;

/**
 * This class shows the "more" pop-up window below an anchor view.
 * 
 */
public class PopMoreMenu
{
  Context context;
  PopupWindow popupWindow;

  public PopMoreMenu(Context c)
  {
    context = c;

    View contentView = LayoutInflater.from(c).inflate(R.layout.popmore, null);

    final TextView saveButton = (TextView)contentView.findViewById(R.id.popmore_save);
    
    final TextView collectButton = (TextView)contentView.findViewById(R.id.popmore_collect);
    
    final TextView shareButton = (TextView)contentView.findViewById(R.id.popmore_share);
    final TextView commentButton = (TextView)contentView.findViewById(R.id.popmore_comment);

    // The final true makes the window focusable, so it receives key input while shown.
    popupWindow = new PopupWindow(contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
      );
    // A background drawable lets outside taps and the back key dismiss a PopupWindow on older
    // Android versions.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
  }

  public void showAt(View anchor)
  {
    // Offsets the popup 10 px right of the anchor's bottom-left corner and down by the
    // popmenu_yoff dimension.
    popupWindow.showAsDropDown(anchor, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // update() applies the focusable and outside-touch settings that were changed after the window
    // was shown.
    popupWindow.update();
  }

  public void dismissPopup() {
    popupWindow.dismiss();
  }
}
