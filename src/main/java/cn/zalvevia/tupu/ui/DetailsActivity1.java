/*
 * Shows one news item. initViews reads the item from the "news" intent extra and fills the list
 * header. loadNews then requests the item's detail, with the handler passed along. showPictures
 * builds the picture list from pictureList. If there are pictures, it reveals the content, the
 * read count and the collect button and starts a background read-count task. If there are none, it
 * offers a reload button instead. onActivityResult forwards sign-on results to the share service's
 * matching handler.
 */
package cn.zalvevia.tupu.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.DetailPictureAdapter;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.CommonUtils;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;

/**
 * 阅读详情
 * 
 *
 */
public class DetailsActivity1 extends BaseActivity {
	
	public TextView titleView;
	public TextView sourceTimeView;
	public TextView readCountView;
	LinearLayout headerLayout;
	public ListView listView;
	public Context context;
	public BookDetail news;
	public TextView backButton;
	public TextView collectButton;
	public LinearLayout contentLayout;
	public ProgressBar progressBar;
	public ImageView reloadButton;
	/**
	 * Read by showPictures. An empty list there is treated as a failed load.
	 */
	ArrayList<ReadSettings> pictureList = new ArrayList<ReadSettings>();
	Handler handler = new DetailsHandler(this);
	/**
	 * Looked up by its descriptor string. onActivityResult reads its config to route sign-on
	 * callbacks.
	 */
	private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	//显示列表
	public void showPictures() {	
		// The list size decides the outcome: any pictures show the content, while none shows the
		// reload button and a poor-network toast.
		if (pictureList.size()>0){	
		DetailPictureAdapter adapter = new DetailPictureAdapter(context, handler, this.pictureList);
		progressBar.setVisibility(View.GONE);
		listView.setAdapter(adapter);
		contentLayout.setVisibility(View.VISIBLE);
		readCountView.setVisibility(View.VISIBLE);
		// The count shown comes from the item in the intent and is set before the read-count task
		// starts.
		readCountView.setText("阅读   " + news.getReadCount());
		collectButton.setVisibility(View.VISIBLE);
		// The task only starts when pictures were shown, so a failed load never starts it.
		Thread t = new Thread(new DetailsReadCountTask(this));
		t.start();
		}else{
			progressBar.setVisibility(View.GONE);
			reloadButton.setVisibility(View.VISIBLE);
			readCountView.setVisibility(View.GONE);
			UiUtil.showToast(context, "网络不给力");
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details1);
		// SDK_INT above 9 means API 10 or later. permitAll lifts the thread policy, which lets
		// network and disk work run on the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		context = this;
		// initViews must run first, because loadNews reads the news id from the item that
		// initViews takes from the intent.
		initViews();
		loadNews();
	}

	public void loadNews() {
		// The handler and the news id are passed on, and nothing is returned here.
		ApiRequests.loadNodeDetail(context, 105, handler, news.getNewsId());
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request codes for which the share config has a sign-on handler are forwarded. Other
		// results stop after the base call.
		UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	public void initViews() {
		// news must be present in the intent. Its title, source and publish time are read below
		// without null checks.
		news = (BookDetail) getIntent().getSerializableExtra("news");
		contentLayout = (LinearLayout) findViewById(R.id.details_content1);
		backButton = (TextView) findViewById(R.id.back);
		headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.detail_list_head, null);
		titleView = (TextView) headerLayout.findViewById(R.id.detail_tittle);
		sourceTimeView = (TextView) headerLayout.findViewById(R.id.detail_source_ptime);
		listView = (ListView) findViewById(R.id.detail_listView);
		// The header is added before showPictures sets any adapter, which older ListView versions
		// require.
		listView.addHeaderView(headerLayout);
		readCountView = (TextView) findViewById(R.id.detail_readcount);
		progressBar = (ProgressBar) findViewById(R.id.detail_progressbar);
		reloadButton = (ImageView) findViewById(R.id.detail_btn_reloader);
		reloadButton.setOnClickListener(new DetailsReloadListener(this));
		collectButton = (TextView) findViewById(R.id.detail_title_bar_collect);
		// Stays hidden until showPictures finds pictures.
		collectButton.setVisibility(View.GONE);
		collectButton.setOnClickListener(new DetailsFavoriteListener(this));
		backButton.setOnClickListener(new DetailsCloseListener(this));
		titleView.setText(news.getTitle());
		// A source stored as the text "NULL" is shown as empty.
		String source = news.getSource().equals("NULL") ? "" : news.getSource();
		// The publish time must hold a number. Any other text makes parseLong throw.
		Long publishTime = Long.parseLong(news.getPublishTime());
		// Example: the source text, two spaces, then the publish time as formatted by
		// formatDateTimeMinute.
		sourceTimeView.setText(source + "  "+CommonUtils.formatDateTimeMinute(publishTime));
	}
	
	
	
	
}
