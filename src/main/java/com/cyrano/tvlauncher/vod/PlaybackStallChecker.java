/*
 * Detects stalled playback by comparing the video view's position with the one seen on the
 * previous run. If the position has not moved while the view still reports playing, it retries
 * playback while retryCount is below maxRetries and otherwise switches to the next source. A
 * maxRetries of 1 or less only shows a toast. Results go into the activity's fields and the static
 * savedPosition, and the check reposts itself through stallHandler every checkIntervalSeconds
 * until playing becomes 1.
 */
package com.cyrano.tvlauncher.vod;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class PlaybackStallChecker implements Runnable {
    final VideoPlayerActivity activity;
    private long lastPosition;

    PlaybackStallChecker(VideoPlayerActivity activity) {
        this.activity = activity;
        // Starts at -1 so the first run only records the position instead of reporting a stall.
        this.lastPosition = -1;
    }

    @Override
    public final void run() {
        this.activity.currentPosition = this.activity.videoView.getCurrentPosition();
        // an unchanged position since the last check means playback is stuck
        if (this.activity.currentPosition == this.lastPosition) {
            VideoPlayerActivity.savedPosition = this.activity.currentPosition;
            if (!this.activity.videoView.isPlaying()) {
                this.activity.playing = 0;
            } else {
                this.activity.playing = 1;
                if (this.activity.maxRetries > 1) {
                    this.activity.needSeek = 1;
                    if (this.activity.showToasts == 1) {
                        ToastUtils.showToast(this.activity, this.activity.getString(R.string.seizing), R.drawable.toast_shut);
                    }
                    if (this.activity.retryCount < this.activity.maxRetries) {
                        this.activity.handler.sendEmptyMessage(17);
                        this.activity.retryPlay(4);
                    } else {
                        this.activity.switchToNextSource();
                        if (this.activity.showToasts == 1) {
                            ToastUtils.showToast(this.activity, this.activity.getString(R.string.no_source), R.drawable.toast_shut);
                        }
                    }
                } else if (this.activity.showToasts == 1) {
                    ToastUtils.showToast(this.activity, this.activity.getString(R.string.single), R.drawable.toast_shut);
                }
            }
        } else {
            this.lastPosition = this.activity.currentPosition;
            // Once playback moves again, the saved resume position is cleared.
            VideoPlayerActivity.savedPosition = 0;
        }
        if (this.activity.playing != 1) {
            this.activity.stallHandler.postDelayed(this.activity.stallCheckRunnable, (long) (this.activity.checkIntervalSeconds * 1000));
        }
    }
}
