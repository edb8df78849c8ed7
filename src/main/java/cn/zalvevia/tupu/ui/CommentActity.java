/*
 * Shows the comments of one post, whose id comes in the "pid" intent extra. Comments load on a
 * background thread through a load task that receives this activity. While loading, the progress
 * bar is visible and the empty-state layout is hidden. When nothing came back, showEmptyState puts
 * a single placeholder row in the list. Submitting goes through a listener given this activity.
 * addCommentCredit sends a credit request, shows a toast and adds the same amount to a locally
 * stored running total.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.CommentAdapter;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookSummary;
import cn.zalvevia.tupu.util.PrefsUtil;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import zrc.widget.ZrcListView;
import zrc.widget.d;

/**
 * 评论
 *
 */
public class CommentActity extends BaseActivity  {

	ZrcListView listView;	
	LinearLayout emptyLayout;
	CommentAdapter adapter;
	Context context;
	ArrayList<BookSummary> comments = new ArrayList<BookSummary>();
	TextView backButton;
	EditText commentInput;
	Button commitButton;
	int postId;
	ProgressBar progressBar;
	Handler handler = new CommentHandler(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment);
		context = this;
		// The extra must be present and must be an Integer. A missing extra unboxes null and
		// throws, and any other type fails the cast.
		postId = (Integer) getIntent().getSerializableExtra("pid");
		initViews();
	}
	public void initViews() {
		listView = (ZrcListView) findViewById(R.id.zListView);
		commentInput = (EditText) findViewById(R.id.comment_et_comment);
		commitButton = (Button) findViewById(R.id.comment_commit);
		backButton = (TextView) findViewById(R.id.back);
		backButton.setOnClickListener(new CommentCloseListener(this));
		commitButton.setOnClickListener(new CommentSubmitListener(this));
		progressBar = (ProgressBar) findViewById(R.id.comment_progressbar);
		emptyLayout = (LinearLayout)findViewById(R.id.comment_l_comment);
		progressBar.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// The background load starts here, before the footer and the adapter below are set up.
		loadComments();
		
		//底部加载样式
		d footer = new d(this);
		footer.a(0xFF33BBEE);
		listView.setFootable(footer);
		listView.setOnLoadMoreStartListener(new CommentLoadMoreListener(this));
		adapter = new CommentAdapter(context, comments);
		listView.setAdapter(adapter);
		listView.o();
	}
	

	public void addCommentCredit() {		
		RequestParams params = new RequestParams();
		// Each call awards a fixed 5 points, both in the request and in the local total.
		int credit = 5;
		params.put("credit", Integer.toString(credit));
		// With no stored login id, 0 is sent as the uid.
		int uId = PrefsUtil.getInstance(context).getInt("oauth_uid", 0);
		params.put("uid", uId + "");
		ApiRequests.addCredit(context, handler, 0, params);
		// The toast appears right after addCredit is called, without waiting for any reply through
		// the handler.
		UiUtil.showToast(context, "评论成功" + "    积分" + "  +" + credit);
		int commentCredit = PrefsUtil.getInstance(context).getInt("comment_credit", 0);
		// Example: a stored total of 10 becomes 15.
		commentCredit= commentCredit+credit;
		PrefsUtil.getInstance(context).putInt("comment_credit", commentCredit);
	}
	
	public void showEmptyState() {
		// Only an empty list gets the placeholder, so the placeholder never sits beside real
		// comments.
		if (comments.size() == 0) {
			// The placeholder has a blank nickname and a "no comments" text, which gives the
			// adapter one row to draw.
			BookSummary em = new BookSummary();
			em.nickname = "";
			em.content = "暂无评论";
			comments.clear();
			comments.add(em);
			adapter.notifyDataSetChanged();
			listView.p();
			progressBar.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		listView.p();
	}
	public void loadComments() {		
		Thread t = new Thread(new CommentLoadTask(this));
		t.start();
	}
	
	/**
	 * No offset or page key is passed from here, so load-more makes the same call as the first
	 * load.
	 */
	final void loadMore() {
		loadComments();
	}	
	
}
