/*
 * Completion callback for the video view that does nothing when playback ends. It only holds a
 * reference to the player.
 */
package com.cyrano.tvlauncher.tvlive;

import com.baidu.cyberplayer.core.BVideoView;

final class PlaybackCompletionListener implements BVideoView.OnCompletionListener {
    final TVLivePlayer player;

    PlaybackCompletionListener(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion() {
    }
}
