package cn.zalvevia.tupu.ui;

import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.model.BookSummary;

import com.loopj.android.http.RequestParams;

class CommentLoadTask implements Runnable {
    final CommentActity commentActivity;

    CommentLoadTask(CommentActity commentActivity) {
        this.commentActivity = commentActivity;
    }

    @Override
    public void run() {
        RequestParams params = new RequestParams();
        // Paging cursor: the last loaded comment's commentId, or "0" for the first page. For
        // example, with three comments loaded, the third one's commentId is sent.
        BookSummary lastComment = new BookSummary();
        if (commentActivity.comments.size() > 0)
            lastComment = commentActivity.comments.get(commentActivity.comments.size() - 1);

        if (commentActivity.comments.size() > 0) {
            params.put("commentId",
                    lastComment.commentId + "");
        } else {
            params.put("commentId", "0");
        }
        params.put("pid", commentActivity.postId + "");
        // The reply arrives on the handler as what 150.
        ApiRequests.loadComments(commentActivity.context, commentActivity.handler, 150, params);
    }
}
