package com.cyrano.tvlauncher.vod;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** 直播频道准备好：开始播放，收起加载提示 */
final class LivePlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
	final LivePlayerActivity activity;

	LivePlayerPreparedListener(LivePlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(IMediaPlayer mp) {
		activity.onChannelPrepared(mp);
	}
}
