/*
 * Reacts to a player error by marking the player's state as ERROR, then handing the rest to the
 * player's static error handler.
 */
package com.cyrano.tvlauncher.tvlive;

import com.baidu.cyberplayer.core.BVideoView;

final class PlayerErrorListener implements BVideoView.OnErrorListener {
    final TVLivePlayer player;

    PlayerErrorListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final boolean onError(int i, int i2) {
        this.player.playbackState = PlaybackState.ERROR;
        TVLivePlayer.handlePlaybackError(this.player);
        return false;
    }
}
