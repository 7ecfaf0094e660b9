/*
 * Runnable that calls startLive on the live player activity each time it is posted and run.
 */
package com.cyrano.tvlauncher.vod;

final class LivePlayerStartTask implements Runnable {
    final LivePlayerActivity activity;

    LivePlayerStartTask(LivePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startLive();
    }
}
