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
        this.player.handler.removeMessages(7);
        this.player.handler.removeMessages(15);
        this.player.handler.sendEmptyMessage(3);
        this.player.handler.sendEmptyMessage(2);
        TVLivePlayer.finishPreparing(this.player);
    }
}
