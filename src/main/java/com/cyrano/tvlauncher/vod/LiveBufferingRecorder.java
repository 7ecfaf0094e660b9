package com.cyrano.tvlauncher.vod;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** 记下直播画面的缓冲百分比，再交给界面的缓冲监听 */
final class LiveBufferingRecorder implements IMediaPlayer.OnBufferingUpdateListener {
	final LiveVideoView videoView;

	LiveBufferingRecorder(LiveVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final void onBufferingUpdate(IMediaPlayer mp, int percent) {
		videoView.onBufferingUpdate(mp, percent);
	}
}
