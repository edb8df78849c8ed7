/*
 * Opens the list item at a given position on the Collection screen. a(...) looks the BookDetail up
 * in the adapter. It starts ShowGif when the item's content layout is 2 and DetailsActivity1
 * otherwise, passing the item under the "news" extra in both cases.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;

import zrc.widget.ZrcListView;

class CollectionItemClickListener implements ZrcListView.b {
	final Collection collection;

	CollectionItemClickListener(Collection collection) {
		this.collection = collection;
	}

	@Override
	public void a(ZrcListView parent, View view, int position,
			long id) {
		BookDetail bookDetail = collection.adapter.getItemAt(position);
		if (bookDetail.getContentLayout() == 2) {
            // 值为2时用动图页打开
            Intent intent = new Intent(collection.context, ShowGif.class);
            intent.putExtra("news", bookDetail);
            // The cast that follows needs collection.context to be an Activity, and
            // overridePendingTransition must come right after startActivity to apply to this
            // transition.
            collection.startActivity(intent);
            ((Activity) collection.context).overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
            Intent intent = new Intent(collection.context,
                    DetailsActivity1.class);
            intent.putExtra("news", bookDetail);
            collection.startActivity(intent);
            ((Activity) collection.context).overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
}
