package com.cyrano.tvlauncher.application;

import android.app.Application;

import com.cyrano.tvlauncher.utils.SslImageDownloader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用：初始化图片加载，记录回看正在播放的节目
 */
public class MyApplication extends Application {
	private String playingProgram;

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.imageDownloader(new SslImageDownloader(this)).build());
	}

	public String getPlayingProgram() {
		return playingProgram;
	}

	public void setPlayingProgram(String playingProgram) {
		this.playingProgram = playingProgram;
	}
}
