/*
 * Forwards the player's buffering start and end info codes to the main handler as messages 1 and
 * 2; every other code is ignored.
 */
package com.cyrano.tvlauncher.tvlive;

import com.baidu.cyberplayer.core.BVideoView;

final class PlayerInfoListener implements BVideoView.OnInfoListener {
    final TVLivePlayer player;

    PlayerInfoListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final boolean onInfo(int what, int extra) {
        // 701: buffering started, 702: buffering ended
        switch (what) {
            case 701:
                this.player.mainHandler.sendEmptyMessage(1);
                break;
            case 702:
                this.player.mainHandler.sendEmptyMessage(2);
                break;
            default:
                break;
        }
        // Returns true for every code, including the ones it ignores.
        return true;
    }
}
