/*
 * Saves a downloaded binary HTTP body to the app directory and reports the result to a Handler as
 * message codes: 116 once the file is written, and 101 with the net_timeout text on network
 * failure, a null body or any write error. The allowed content types go to the loopj base class,
 * which decides which responses reach onSuccess.
 */
package cn.zalvevia.tupu.download;

import android.content.Context;
import android.os.Handler;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.util.FileUtils;
import cn.zalvevia.tupu.util.Logger;

import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Receives the APK as bytes, then writes it to local storage
class ApkDownloadHandler extends BinaryHttpResponseHandler {
	private final Handler handler;
	private final Context context;

	ApkDownloadHandler(String[] allowedTypes, Handler handler, Context context) {
		super(allowedTypes);
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void onFailure(Throwable error, byte[] binaryData) {
		super.onFailure(error, binaryData);
		Logger.log("网络错误" + error);
		UiUtil.sendMessage(handler, 101, 0, 0,
				context.getString(R.string.net_timeout));
	}

	@Override
	public void onSuccess(byte[] binaryData) {
		super.onSuccess(binaryData);
		if (binaryData == null) {
			UiUtil.sendMessage(handler, 101, 0, 0,
					context.getString(R.string.net_timeout));
		} else {
			// Copies in 1024-byte chunks, so a 2500-byte body is written as 1024, 1024 and 452
			// bytes before read returns -1. Each run overwrites tupu.apk in the app directory.
			InputStream in = new ByteArrayInputStream(binaryData);
			File apkFile = new File(FileUtils.getAppDirectory() + "/"
					+ "tupu.apk");
			try {
				FileOutputStream out = new FileOutputStream(apkFile);
				try {
					byte[] buffer = new byte[1024];
					int count = 0;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
					out.flush();
				} finally {
					if (out != null) {
						out.close();
					}
				}
				UiUtil.sendMessage(handler, 116, 0, 0, null);
			} catch (Exception e) {
				e.printStackTrace();
				UiUtil.sendMessage(handler, 101, 0, 0,
						context.getString(R.string.net_timeout));
			}
		}
	}

}
