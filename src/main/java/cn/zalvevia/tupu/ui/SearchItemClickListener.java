/*
 * Opens a tapped search result, passing its BookDetail as the "news" extra to either ShowGif or
 * DetailsActivity1, depending on its content layout.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;

import zrc.widget.ZrcListView;

class SearchItemClickListener implements ZrcListView.b {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ZrcListView parent, View view, int position, long id) {
        // The item is looked up in the adapter by the position the list reports, not read from the
        // tapped view.
        BookDetail news = activity.adapter.getItemAt(position);
        // A content layout of exactly 2 opens ShowGif, and any other value opens DetailsActivity1. In
        // both branches overridePendingTransition must follow startActivity.
        if (news.getContentLayout() == 2) {
            Intent intent = new Intent(activity.context, ShowGif.class);
            intent.putExtra("news", news);
            activity.startActivity(intent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Intent intent = new Intent(activity.context, DetailsActivity1.class);
            intent.putExtra("news", news);
            activity.startActivity(intent);
            ((Activity) activity.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
