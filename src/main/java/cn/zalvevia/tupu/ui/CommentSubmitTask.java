/*
 * Posts the typed comment from a background thread. It sends the post id, the stored user id and
 * the trimmed input through ApiRequests.submitComment, and result code 152 goes to CommentHandler,
 * which clears the input and reloads the list.
 */
package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

class CommentSubmitTask implements Runnable {
	final CommentSubmitListener submitListener;

	CommentSubmitTask(CommentSubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public void run() {
		RequestParams params = new RequestParams();
		params.put("pid", submitListener.commentActivity.postId + "");
		// With no stored uid, getInt's default makes this send "0".
		params.put("uid", PrefsUtil.getInstance(submitListener.commentActivity.context).getInt(
				"oauth_uid", 0)
				+ "");
		params.put("content", CommonUtils.getTrimmedContent(submitListener.commentActivity.commentInput));
		ApiRequests.submitComment(submitListener.commentActivity.context,
				submitListener.commentActivity.handler, 152, params);
	}
}
