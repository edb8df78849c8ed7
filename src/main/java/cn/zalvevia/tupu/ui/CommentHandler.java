/*
 * Turns result codes from the comment requests into changes on CommentActity, reading and writing
 * its comments list, adapter and views directly. The codes cover toasts for failures, appending a
 * fetched page of comments, showing the empty state, and, after a posted comment, clearing the
 * input and reloading. The no-argument Handler constructor binds it to the Looper of the thread
 * that creates it.
 */
package cn.zalvevia.tupu.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookSummary;
import cn.zalvevia.tupu.util.AccountUtils;
import cn.zalvevia.tupu.util.PrefsUtil;

import java.util.ArrayList;

class CommentHandler extends Handler {
	final CommentActity commentActivity;

	CommentHandler(CommentActity commentActivity) {
		this.commentActivity = commentActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 101:
			UiUtil.showToast(commentActivity.context, "网络错误");
			break;
		case 103:
			UiUtil.showToast(commentActivity.context, "请开启网络");
			break;
		case 150:
			@SuppressWarnings("unchecked")
			ArrayList<BookSummary> tempList = (ArrayList<BookSummary>) msg.obj;
			// Appending keeps earlier pages, so the last element stays the paging cursor that
			// CommentLoadTask reads; an empty page leaves the list unchanged.
			if (tempList.size() > 0) {
				commentActivity.comments.addAll(tempList);
				commentActivity.adapter.notifyDataSetChanged();
			}
			commentActivity.listView.p();
            // 更新进度条和列表
			commentActivity.progressBar.setVisibility(View.GONE);
			commentActivity.emptyLayout.setVisibility(View.VISIBLE);
			break;
		case 151:
			commentActivity.showEmptyState();
			break;
		case 152:
			// 刷新评论列表
			commentActivity.commentInput.setText("");
			// Emptying comments before loadComments empties the list the paging cursor is read
			// from, so the reload is not appended to stale rows.
			commentActivity.comments.clear();
			commentActivity.adapter.notifyDataSetChanged();
			commentActivity.loadComments();
			int commentCredit = 0;
			// Logged-out users get neither credit nor toast; a logged-in user whose stored
			// comment_credit is below 20 goes through addCommentCredit, otherwise only the success
			// toast shows.
			if( AccountUtils.isLoggedIn(commentActivity.context) ){
				commentCredit = PrefsUtil.getInstance(commentActivity.context)
								.getInt("comment_credit",0);
				// 评论次数小于20
				if( commentCredit<20) {
					commentActivity.addCommentCredit();
				} else {
					UiUtil.showToast( commentActivity.context,"评论成功");
				}
			}
			commentActivity.listView.p();
			break;
		case 153:
			UiUtil.showToast(commentActivity.context, "评论失败");
			break;
		}
	}
}
