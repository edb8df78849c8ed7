/*
 * Checks a comment before posting it. When the stored oauth_isLogin flag is false it only shows a
 * login toast, and when the input is empty it focuses the input and shows a toast. Otherwise it
 * starts CommentSubmitTask on a new thread, whose result reaches the activity's handler.
 */
package cn.zalvevia.tupu.ui;

import android.view.View;
import android.view.View.OnClickListener;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

class CommentSubmitListener implements OnClickListener {
	final CommentActity commentActivity;

	CommentSubmitListener(CommentActity commentActivity) {
		this.commentActivity = commentActivity;
	}

	@Override
	public void onClick(View v) {

		Boolean isLogin = PrefsUtil.getInstance(commentActivity.context)
				.getBoolean("oauth_isLogin", false);

		if (!isLogin) {
			UiUtil.showToast(commentActivity.context, "请登录");
		} else {
			final boolean isEmpty = CommonUtils
					.isTextEmpty(commentActivity.commentInput);
			if (isEmpty) {
				commentActivity.commentInput.setFocusable(true);
				UiUtil.showToast(commentActivity.context, "评论内容不能为空");
			} else {
				new Thread(new CommentSubmitTask(this)).start();
			}
		}
	}
}
