/*
 * Applies messages to a live player activity's views on the handler's thread: code 23 copies the
 * shared static status text into the status view, and code 41 may show the hint.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class LiveStatusHandler extends Handler {
	
	final LivePlayerActivity activity;
	LiveStatusHandler(LivePlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 23://更新状态
			this.activity.statusView.setText(LivePlayerActivity.statusText);
			break;
		case 41:
			// In any other load state, code 41 does nothing and leaves the hint view as it was.
			if (this.activity.loadState == 1) {
				this.activity.hintView.setText(LivePlayerActivity.hintText);
				this.activity.hintView.setVisibility(View.VISIBLE);
			}
			break;
		default:break;
		}
	}
}
