package cn.zalvevia.tupu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.ui.DetailsActivity1;
import cn.zalvevia.tupu.ui.ShowGif;

/**
 * Opens the item in ShowGif when getContentLayout is 2, otherwise in DetailsActivity1. The item is
 * passed under the "news" extra.
 */
class ImageClickListener implements View.OnClickListener {
	final ImagePagerAdapter adapter;
	private final BookDetail item;

	ImageClickListener(ImagePagerAdapter adapter, BookDetail item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		if (item.getContentLayout() == 2) {
			Intent intent = new Intent(adapter.context, ShowGif.class);
			intent.putExtra("news", item);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

		} else {
			Intent intent = new Intent(adapter.context, DetailsActivity1.class);
			intent.putExtra("news", item);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
		}
	}
}
