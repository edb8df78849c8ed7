/*
 * Click listener that closes the comment screen by finishing CommentActity, with no other cleanup
 * or transition.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

class CommentCloseListener implements OnClickListener {
	final CommentActity commentActivity;

	CommentCloseListener(CommentActity commentActivity) {
		this.commentActivity = commentActivity;
	}

	@Override
	public void onClick(View v) {
		commentActivity.finish();
	}
}
