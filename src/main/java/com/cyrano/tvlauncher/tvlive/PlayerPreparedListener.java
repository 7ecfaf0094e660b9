/*
 * When the stream is ready, cancels the main handler's pending messages 7 and 15 and queues
 * messages 3 and 2, then lets the player finish preparing; message 2 is the same one the info
 * listener sends when buffering ends.
 */
package com.cyrano.tvlauncher.tvlive;

import com.baidu.cyberplayer.core.BVideoView;
import com.cyrano.tvlauncher.utils.LogUtils;

final class PlayerPreparedListener implements BVideoView.OnPreparedListener {
    final TVLivePlayer player;

    PlayerPreparedListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final void onPrepared() {
        LogUtils.debug("TVLivePlayer", "onPrepared");
        this.player.mainHandler.removeMessages(7);
        this.player.mainHandler.removeMessages(15);
        this.player.mainHandler.sendEmptyMessage(3);
        this.player.mainHandler.sendEmptyMessage(2);
        TVLivePlayer.finishPreparing(this.player);
    }
}
