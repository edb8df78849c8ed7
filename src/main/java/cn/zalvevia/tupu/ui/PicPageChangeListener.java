/*
 * Keeps ShowGif's title, page counter, vote labels and currentIndex in step with the selected
 * page; the two scroll callbacks do nothing.
 */
package cn.zalvevia.tupu.ui;

import android.support.v4.view.ViewPager;

class PicPageChangeListener implements ViewPager.OnPageChangeListener {
    final ShowGif activity;

    PicPageChangeListener(ShowGif activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        // A text equal to the string "null" is shown as empty.
        activity.titleView.setText(activity.items.get(index).getText().equals("null") ? "" : activity.items.get(index).getText());
        // The counter is 1-based; for example, index 0 of 12 pages reads "1/12".
        activity.numView.setText((index + 1) + "/" + activity.pageCount);
        // Other listeners read currentIndex to pick the picture they act on.
        activity.currentIndex = index;
        activity.praiseButton.setText("顶  " + activity.items.get(index).getDingCount());
        activity.criticizeButton.setText("踩  " + activity.items.get(index).getCaiCount());
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
