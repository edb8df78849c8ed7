/*
 * A GridView whose height is measured from all its rows rather than limited to the height its
 * parent offers.
 */
package cn.zalvevia.tupu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * This view ignores the maximum height limit
 *
 */
public class ExpandedGridView
  extends GridView
{
  public ExpandedGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // AT_MOST with a very large size lets the grid grow to the full height of its rows.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
        0x1FFFFFFF,
        View.MeasureSpec.AT_MOST));
  }
}
