/*
 * Updates the video player's speed label. Message 23 copies the static netSpeedText into
 * speedView, and all other messages are ignored. Messages run on the Looper of the thread that
 * constructed the handler.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Message;

final class VideoPlayerTextHandler extends Handler {

	final VideoPlayerActivity activity;

	VideoPlayerTextHandler(VideoPlayerActivity a) {
		super();
		activity = a;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		default:
			return;
		case 23:
			activity.speedView.setText(VideoPlayerActivity.netSpeedText);
			break;
		}
	}
}
