/*
 * Small UI helpers: a one-button alert, and an image saver that downloads on a worker thread and
 * reports the outcome with a toast back on the main thread.
 */
package cn.zalvevia.tupu.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalvevia.tupu.download.UiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AlertUtils {

	public static void showAlert(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}

	/**
	 * 保存图片：在后台线程下载图片，存入应用目录（以URL的md5命名），结果以toast提示
	 */
	public static void saveImage(final Context context, final String url) {
		// Created with the main Looper on purpose, so the toast is posted to the UI thread even
		// though the download runs elsewhere.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String text;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(30000);
					conn.setReadTimeout(30000);
					InputStream in = conn.getInputStream();
					// The name is the MD5 of the URL, so saving the same URL twice overwrites one
					// file. The extension is .gif only when the URL ends in .gif, in any letter
					// case; anything else gets .jpg.
					File file = new File(FileUtils.ensureAppDirectory(), CommonUtils.md5(url)
							+ (url.toLowerCase().endsWith(".gif") ? ".gif" : ".jpg"));
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					int n;
					// Copies in 8 KB chunks until read returns -1 at end of stream.
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
					text = "图片已保存到" + file.getPath();
				} catch (Exception e) {
					e.printStackTrace();
					text = "保存失败";
				}
				// A copy is needed because the inner Runnable can capture only effectively final
				// locals, and text is assigned on two paths.
				final String message = text;
				handler.post(new Runnable() {
					@Override
					public void run() {
						UiUtil.showToast(context, message);
					}
				});
			}
		}).start();
	}
}
