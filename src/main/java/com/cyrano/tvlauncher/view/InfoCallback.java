package com.cyrano.tvlauncher.view;

import android.media.MediaPlayer;

final class InfoCallback implements MediaPlayer.OnInfoListener {
    final VideoView videoView;

    InfoCallback(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (this.videoView.onInfoListener != null) {
            this.videoView.onInfoListener.onInfo(this.videoView.mediaPlayer, what, extra);
        }
        return true;
    }
}
