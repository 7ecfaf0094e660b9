/*
 * Accepts every player info event and reports it as handled by returning true, without acting on
 * the code or the extra value.
 */
package com.cyrano.tvlauncher.vod;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class VideoPlayerInfoListener implements IMediaPlayer.OnInfoListener {
    final VideoPlayerActivity activity;

    VideoPlayerInfoListener( VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        return true;
    }
}
