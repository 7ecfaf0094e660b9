/*
 * Handles live playback errors. Unless the activity's ignoreError flag is set, it wakes a thread
 * waiting on the activity's lock, posts message 25 to the handler and then shows the play-error
 * screen. Returning true marks every error as handled.
 */
package com.cyrano.tvlauncher.vod;

import com.cyrano.tvlauncher.utils.LogUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class LivePlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final LivePlayerActivity activity;

    LivePlayerErrorListener( LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public final boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        LogUtils.debug("LivePlayerActivity", "what=" + String.valueOf(what));
        synchronized (this.activity.lock) {
            // While errors are ignored, the method returns before notifying anyone or showing the
            // error screen.
            if (this.activity.ignoreError) {
                return true;
            }
            this.activity.lock.notify();
            LogUtils.debug("LivePlayerActivity", "onError");
            // The message is posted inside the lock, but showPlayError runs after the lock is
            // released.
            this.activity.handler.sendEmptyMessage(25);
        }
        this.activity.showPlayError();
        return true;
    }
}
