/*
 * Links the SeekBar to VideoPlayerActivity, with progress counted in seconds. The repeating
 * progress message 5 is removed while the user drags and sent again after the seek.
 */
package com.cyrano.tvlauncher.vod;

import android.widget.SeekBar;

/**
 * 进度条监听
 */
final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final VideoPlayerActivity activity;
	PlayerSeekBarListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
		// Runs for drags and for programmatic updates alike, since fromUser is ignored.
		VideoPlayerActivity.setTimeText(activity.timeView, progress);
		activity.updateProgress(progress);
	}
	
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		activity.progressHandler.removeMessages(5);
	}
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		activity.resetHideTimer();
		// Converts seconds to milliseconds for seekTo, e.g. 90 becomes 90000.
		int value = seekBar.getProgress() * 1000;
		activity.player.seekTo(value);
		activity.progressHandler.sendEmptyMessage(5);
	}
}
