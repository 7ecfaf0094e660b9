/*
 * Starts playback on the looper it is given: message 4 loads the player's current video source
 * into the video view, turns off the cache info display, starts playback and marks the state
 * PLAYING; other messages are ignored.
 */
package com.cyrano.tvlauncher.tvlive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrano.tvlauncher.utils.LogUtils;

final class VideoSourceHandler extends Handler {
    final TVLivePlayer player;

    public VideoSourceHandler(TVLivePlayer tVLivePlayer, Looper looper) {
        super(looper);
        player = tVLivePlayer;
    }

    public final void handleMessage(Message message) {
        if (message.what == 4) {
            LogUtils.debug("TVLivePlayer", "mVideoSource=" + player.videoSource);
            player.videoView.setVideoPath(player.videoSource);
            player.videoView.showCacheInfo(false);
            player.videoView.start();
            player.playbackState = PlaybackState.PLAYING;
        }
    }
}
