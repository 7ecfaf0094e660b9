package com.cyrano.tvlauncher.vod;

/**
 * 上一个播放器放开后，在界面线程播放新选的线路地址
 */
final class PlayerReleasedTask implements Runnable {
	final VideoPlayerHandler handler;

	PlayerReleasedTask(VideoPlayerHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		handler.activity.playUrl = handler.activity.videoUrl;
		handler.activity.handler.sendEmptyMessage(40);
	}
}
