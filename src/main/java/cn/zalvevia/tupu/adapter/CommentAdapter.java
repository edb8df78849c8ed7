/*
 * Lists comments, one per row, binding a BookSummary's nickname, content and time fields to three
 * TextViews of the comment_list_item layout. The list is held by reference, so a caller that
 * changes it must notify the adapter.
 */
package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookSummary;

import java.util.ArrayList;

/**
 * One row per comment: nickname (title), content (author), time (coverUrl). The "暂无评论" placeholder
 * is a comment like the others.
 */
public class CommentAdapter extends BaseAdapter {
	private ArrayList<BookSummary> comments;
	private LayoutInflater inflater;

	public CommentAdapter(Context context, ArrayList<BookSummary> comments) {
		this.comments = comments;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return comments.size();
	}

	public Object getItem(int position) {
		return comments.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only new rows are inflated; recycled rows are rebound with the current comment's
			// text.
			convertView = inflater.inflate(R.layout.comment_list_item, null);
		}
		// position must be below comments.size(), which getCount reports.
		BookSummary comment = comments.get(position);
		((TextView) convertView.findViewById(R.id.comment_list_nickname)).setText(comment.nickname);
		((TextView) convertView.findViewById(R.id.comment_list_commend)).setText(comment.content);
		((TextView) convertView.findViewById(R.id.comment_list_time)).setText(comment.time);
		return convertView;
	}
}
