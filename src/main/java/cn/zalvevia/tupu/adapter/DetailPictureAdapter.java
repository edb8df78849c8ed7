/*
 * Binds each ReadSettings picture to a detail row. GIFs are shown through an HTML page in a
 * WebView and other pictures through ImageLoaderHelper, while the row's buttons vote on, share or
 * save that picture. A vote checks and records VoteStore under the picture id, updates the count
 * on the item itself, calls ApiRequests and reports through the handler.
 */
package cn.zalvevia.tupu.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.download.ApiRequests;
import cn.zalvevia.tupu.download.VoteStore;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.ReadSettings;
import cn.zalvevia.tupu.util.AlertUtils;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.ShareHelper;

import com.umeng.socialize.controller.UMServiceFactory;

import java.util.ArrayList;

/**
 * The pictures of a detail, one row each: the picture (a GIF in a WebView), its text and its
 * 顶/踩/分享/保存 buttons. A vote is allowed once per picture (pid) on this device, as in ShowGif;
 * the result goes to the handler as 106 (toast) or 122 (alert, vote refused).
 */
public class DetailPictureAdapter extends BaseAdapter {
	private Context context;
	private Handler handler;
	private ArrayList<ReadSettings> items;
	private LayoutInflater inflater;

	public DetailPictureAdapter(Context context, Handler handler, ArrayList<ReadSettings> items) {
		this.context = context;
		this.handler = handler;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.detail_item_list, null);
		}
		final ReadSettings item = items.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.detail_img);
		WebView gif = (WebView) convertView.findViewById(R.id.detail_wv);
		// Exactly one of the two image views is visible, and both are set on each call because
		// rows are recycled.
		if (item.isGif()) {
			image.setVisibility(View.GONE);
			gif.setVisibility(View.VISIBLE);
			// The URL is HTML-escaped so that a quote or angle bracket in it stays inside the src
			// attribute, and the 100% width scales the GIF to the row.
			gif.loadDataWithBaseURL(null, "<html><body style='margin:0'><img style='width:100%' src=\""
					+ TextUtils.htmlEncode(item.getImageUrl()) + "\"/></body></html>", "text/html", "utf-8", null);
		} else {
			gif.setVisibility(View.GONE);
			image.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(image, item.getImageUrl());
		}
		// A text equal to the string "null" is shown as empty, and the same cleaned text is used
		// when sharing.
		final String text = item.getText().equals("null") ? "" : item.getText();
		((TextView) convertView.findViewById(R.id.detail_content)).setText(text);

		Button ding = (Button) convertView.findViewById(R.id.detail_item_list_ding);
		Button cai = (Button) convertView.findViewById(R.id.detail_item_list_cai);
		ding.setText("顶  " + item.getDingCount());
		cai.setText("踩  " + item.getCaiCount());
		ding.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Ding and cai share one VoteStore key, the picture id, so after either vote both
				// buttons refuse with message 122.
				if (VoteStore.isVoted(context, item.getPicId() + "")) {
					UiUtil.sendMessage(handler, 122, 0, 0, "您已经顶过了");
					return;
				}
				// The picture is marked as voted before the request is sent, so a repeat tap is
				// refused whatever the request's outcome.
				VoteStore.markVoted(context, item.getPicId() + "");
				// The count is raised on the item, not only on the button, so the new value
				// survives when the row is rebound.
				item.setDingCount(item.getDingCount() + 1);
				((Button) v).setText("顶  " + item.getDingCount());
				ApiRequests.voteDing(context, item.getPicId() + "");
				UiUtil.sendMessage(handler, 106, 0, 0, "顶   +1");
			}
		});
		cai.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (VoteStore.isVoted(context, item.getPicId() + "")) {
					UiUtil.sendMessage(handler, 122, 0, 0, "您已经踩过了");
					return;
				}
				VoteStore.markVoted(context, item.getPicId() + "");
				item.setCaiCount(item.getCaiCount() + 1);
				((Button) v).setText("踩  " + item.getCaiCount());
				ApiRequests.voteCai(context, item.getPicId() + "");
				UiUtil.sendMessage(handler, 106, 0, 0, "踩   +1");
			}
		});
		convertView.findViewById(R.id.detail_item_list_share).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The context is cast to Activity, so this adapter must be built with an Activity
				// or the tap throws ClassCastException.
				ShareHelper.shareWithImage((Activity) context, UMServiceFactory.getUMSocialService("com.umeng.share"),
						text, item.getImageUrl(), "", text);
			}
		});
		convertView.findViewById(R.id.detail_item_list_downpic).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertUtils.saveImage(context, item.getImageUrl());
			}
		});
		return convertView;
	}
}
