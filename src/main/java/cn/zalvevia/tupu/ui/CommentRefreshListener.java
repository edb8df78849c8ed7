package cn.zalvevia.tupu.ui;

import zrc.widget.ZrcListView;

class CommentRefreshListener implements ZrcListView.f {
	final CommentActity commentActivity;

	CommentRefreshListener(CommentActity commentActivity) {
		this.commentActivity = commentActivity;
	}

	@Override
	public void a() {
		commentActivity.reload();
	}
}
