/*
 * Forwards the list widget's callback a() to CommentActity.loadMore, holding that screen by
 * reference.
 */
package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class CommentLoadMoreListener implements ZrcListView.f {
	final CommentActity commentActivity;

	CommentLoadMoreListener(CommentActity commentActivity) {
		this.commentActivity = commentActivity;
	}

	@Override
	public void a() {
		commentActivity.loadMore();
	}
}
