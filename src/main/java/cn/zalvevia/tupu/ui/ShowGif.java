/*
 * Detail pager for one image set. onCreate reads the BookDetail passed as the "news" extra and
 * requests its nodes through ApiRequests with request code 109, replying to ShowGifHandler. The
 * items list is shared with WebPagerAdapter and must hold the loaded entries before bindData sets
 * the title, page counter, vote counts and read count from it. The page-change, vote, favourite
 * and share listeners are each built with this activity. onActivityResult forwards SSO login
 * results to the Umeng share service.
 */
package cn.zalvevia.tupu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.WebPagerAdapter;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.PrefsUtil;
import cn.zalvevia.tupu.view.BTViewPager;

import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;

/**
 *
 *  图片详情
 *
 */
	public class ShowGif extends BaseActivity{
		private BTViewPager viewPager;
		TextView titleView;
		TextView numView;
		private TextView readCountView;
		private ImageView backView;
		/**
		 * Must be present in the launch intent, since onCreate reads its id straight away; a
		 * missing extra makes onCreate throw.
		 */
		BookDetail news;
		PopupWindow popupWindow;
		private Button sharePicButton;
		private Button shareSetButton;
		private Button connectionButton;
		public Button  saveButton;
		Context context;
		/**
		 * Size of items as of the last bindData; the counter text is page/pageCount.
		 */
		int pageCount;
		ArrayList<ReadSettings> items = new ArrayList<ReadSettings>();
		Button praiseButton;
		Button criticizeButton;
		WebPagerAdapter adapter;
		int currentIndex = 0;
		/**
		 * Receives the replies for both the detail load (109) and the credit post (0).
		 */
		Handler handler = new ShowGifHandler(this);
		/**
		 * Uses the same service key as User_center's share service; onActivityResult asks this
		 * service's config for an SSO handler.
		 */
		UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.gif_pager);
	        context = this;
	        news = (BookDetail) getIntent().getSerializableExtra("news");
	        // Sent before the views below are looked up; bindData, which uses those views, needs
	        // the reply to arrive after onCreate has finished.
	        loadNewsDetail(news.getNewsId());//请求数据
	        titleView = (TextView) findViewById(R.id.gif_pager_title);
	        numView = (TextView) findViewById(R.id.gif_pager_num);
	        backView = (ImageView) findViewById(R.id.gif_pager_back);
	        readCountView = (TextView) findViewById(R.id.gif_pager_readcount);
	        praiseButton = (Button) findViewById(R.id.gif_pager_ding);
	        praiseButton.setOnClickListener(new DingClickListener(this));
	        criticizeButton = (Button) findViewById(R.id.gif_pager_cai);
	        criticizeButton.setOnClickListener(new CaiClickListener(this));
	        backView.setOnClickListener(new ShowGifCloseListener(this));
	        initViews();
		}
		/**
		 * Umeng分享回调
		 */

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Only a request code that belongs to a platform login yields a handler; any other
			// result is ignored here.
			UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}

		private void initViews(){
			//初始化控件
			sharePicButton = (Button) findViewById(R.id.gif_pger_share_pic); //分享图片
			shareSetButton = (Button) findViewById(R.id.gif_pager_share_picset);//分享图片集
			connectionButton = (Button) findViewById(R.id.gif_pager_connection);
			connectionButton.setOnClickListener(new FavoriteClickListener(this));
			sharePicButton.setOnClickListener(new ShareClickListener(this));
			saveButton = (Button) findViewById(R.id.gif_pger_save_pic);//保存图片
			saveButton.setOnClickListener(new MoreMenuClickListener(this));

			// The favourite and both share buttons get listeners but start hidden, so they cannot
			// be tapped until made visible.
			connectionButton.setVisibility(View.GONE);
			sharePicButton.setVisibility(View.GONE);
			shareSetButton.setVisibility(View.GONE);
			shareSetButton.setOnClickListener(new ShareNewsListener(this));
			adapter = new WebPagerAdapter(context);
			adapter.setImages(items);
			viewPager = (BTViewPager) findViewById(R.id.viewpager);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(0);
			viewPager.setOffscreenPageLimit(0);
			viewPager.setOnPageChangeListener(new PicPageChangeListener(this));

		}

		/**
		 * Needs at least one item, because every label is read from items.get(0), which throws on
		 * an empty list. A text equal to the string "null" is shown as blank. The counter
		 * starts at page 1, e.g. "1/8" for eight items.
		 */
		public void bindData(){
			titleView.setText(items.get(0).getText().equals("null")? "" : items.get(0).getText());
			adapter.setImages(items);
			pageCount = items.size();
			numView.setText(1 + "/" + pageCount);
			praiseButton.setText("顶  " + items.get(0).getDingCount());//添加好评
			criticizeButton.setText("踩  " + items.get(0).getCaiCount());
			readCountView.setText("阅读  " + news.getReadCount());//添加浏览数
			// The read is reported on its own thread, after the labels above have been set.
			new Thread(new ShowGifReadCountTask(this)).start();
		}

		 //添加积分
		public void addCredit(){
			// Posts a fixed 5 credits for the stored uid, with 0 used when none is stored, and
			// reply code 0 to the handler.
			RequestParams postData = new RequestParams();
			postData.put("credit", "5");
			postData.put("uid", PrefsUtil.getInstance(context).getInt("oauth_uid",0) + "");
			ApiRequests.addCredit(context, handler, 0, postData);
			// The toast and the local total update run at once, without waiting for the server;
			// e.g. a stored 20 becomes 25.
			UiUtil.showToast(context,"项成功    积分  +5");
			int credit = PrefsUtil.getInstance(context).getInt("oauth_jifen", 0);
			PrefsUtil.getInstance(context).putInt("oauth_jifen", credit + 5);
		}

		/**
		 *  请求数据
		 */
		public void loadNewsDetail(int nid) {
			// 109 is the request code sent with nid; addCredit uses 0 for its own request.
			ApiRequests.loadNodeDetail(context, 109, handler, nid);
		}

	}
