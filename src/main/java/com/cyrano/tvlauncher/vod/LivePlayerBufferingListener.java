/*
 * Mirrors the live player's buffering onto the seek bar's secondary track, measured in whole
 * seconds of the video's duration.
 */
package com.cyrano.tvlauncher.vod;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class LivePlayerBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final LivePlayerActivity activity;

    LivePlayerBufferingListener( LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        // Updates of 0 or 1 percent are ignored, and above 98 percent the track is filled to the
        // full duration.
        if (percent > 1) {
            if (percent > 98) {
                this.activity.seekBar.setSecondaryProgress(this.activity.videoView.getDuration() / 1000);
            } else {
                // Uses the view's own buffer percentage rather than the callback value; e.g. a
                // 120000 ms video is 120 s, and 50 percent gives 120 * 50 / 100 = 60.
                this.activity.seekBar.setSecondaryProgress(this.activity.videoView.getDuration() / 1000 * this.activity.videoView.getBufferPercentage() / 100);
            }
        }
    }
}
