package com.cyrano.tvlauncher.tvlive.download;

import android.content.Context;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到本地：成功发送 what，失败发送 6（加载失败）
 */
public final class FileDownloader {
	private final Handler handler;

	public FileDownloader(Handler handler) {
		this.handler = handler;
	}

	public boolean download(String localPath, String url, Context context, int what) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(localPath)) {
				in.transferTo(out);
			}
			handler.sendEmptyMessage(what);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(6);
			return false;
		}
	}
}
