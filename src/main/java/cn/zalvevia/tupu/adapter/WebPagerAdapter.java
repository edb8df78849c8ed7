package cn.zalvevia.tupu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.DiskCache;
import cn.zalvevia.tupu.util.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Each page is a WebView showing one image, whose source is ReadSettings.getImageUrl. A
 * disk-cached copy is used when one exists.
 */
public class WebPagerAdapter extends PagerAdapter {
	private ArrayList<ReadSettings> images;
	private Context context;
	private ArrayList<View> views;
	private LayoutInflater inflater;
	private LayoutInflater layoutInflater;
	LinearLayout containerLayout;
	DiskCache fileCache;

	public WebPagerAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		fileCache = new DiskCache(context);
	}

	/**
	 * One page view per image is inflated up front, and views shares its indexes with images. A
	 * null list throws here.
	 */
	public void setImages(ArrayList<ReadSettings> items) {
		this.images = items;
		views = new ArrayList<View>();
		if (inflater == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		for (int i = 0; i < images.size(); i++) {
			View view = inflater.inflate(R.layout.viewpager_item, null);
			views.add(view);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// The same prebuilt view is added every time. destroyItem must have removed it first,
		// because a view that still has a parent cannot be added again.
		container.addView(view);
		WebView webView = (WebView) view.findViewById(R.id.viewpager_webview);
		ReadSettings image = images.get(position);
		File file = fileCache.getCacheFile(image.getImageUrl());
		// An existing cache file is loaded as a local file URL. Otherwise the token value itself
		// is used as the image URL.
		String url = file.exists() ? "file://" + file.getAbsolutePath() : image.getImageUrl();
		// 转义后再放入 src 属性，防止拼接出额外的 HTML
		String safeUrl = TextUtils.htmlEncode(String.valueOf(url));
		// Two images are stacked. loading.png at z-index 2 covers the picture until its load event
		// hides it, so if the picture never loads the placeholder stays.
		String script = "<html><body bgcolor='black'>" + "<div  style=\"position:absolute;z-index:2;width:98% \">"
				+ "<img id=\"loading\" style=\"width:100%\"  src=\"file:///android_asset/loading.png\" /></div>"
				+ "<div style=\"position:absolute;z-index:1;width:98%\">"
				+ "<img id=\"picture\" style=\"width:100%\" src=\"" + safeUrl + "\" /></div>" + "</body></html>"
				+ "<script language=\"JavaScript\">"
				+ "document.getElementById(\"picture\").addEventListener('load',  function(){" + "\tdocument.getElementById('loading').style.visibility = 'hidden';"
				+ "}  ,false);" + "</script>";
		// Alerts and console messages from the page are consumed by ConsoleChromeClient.
		webView.setWebChromeClient(new ConsoleChromeClient(this));
		// JavaScript must be on for the load listener that hides the placeholder.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL(null, script, "text/html", "utf-8", null);
		Logger.log(position+"instantiteitem1111111111");
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		Logger.log(position+"destroyItem00000000000000000000000000");
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes every page rebuild after notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return images != null ? images.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, so no page state survives a restore.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		super.restoreState(state, loader);
	}

}
