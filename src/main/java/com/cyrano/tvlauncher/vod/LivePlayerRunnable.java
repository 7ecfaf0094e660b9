/*
 * Runnable that calls LivePlayerActivity.loadChannels when run, so channel loading can be posted
 * or scheduled as a task.
 */
package com.cyrano.tvlauncher.vod;

final class LivePlayerRunnable implements Runnable {
	
	final LivePlayerActivity activity;
	LivePlayerRunnable(LivePlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.loadChannels();
	}
}
