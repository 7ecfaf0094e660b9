/*
 * Mirrors buffering on the seek bar's secondary track in seconds, filling it to the full duration
 * above 98 percent and ignoring updates of 1 percent or less.
 */
package com.cyrano.tvlauncher.vod;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class VideoBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerActivity activity;

    VideoBufferingListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBufferingUpdate(IMediaPlayer player, int percent) {
        if (percent > 1) {
            if (percent > 98) {
                this.activity.seekBar.setSecondaryProgress(this.activity.videoView.getDuration() / 1000);
            } else {
                // Integer math: a 600000 ms duration at 40 percent buffered gives 600 * 40 / 100 =
                // 240 seconds.
                this.activity.seekBar.setSecondaryProgress(this.activity.videoView.getDuration() / 1000 * this.activity.videoView.getBufferPercentage() / 100);
            }
        }
    }
}
