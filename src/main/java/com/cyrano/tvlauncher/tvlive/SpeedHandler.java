/*
 * On message 5, which SpeedMonitor sends after each new reading, sets the speed label from the
 * shared static speedInfo string.
 */
package com.cyrano.tvlauncher.tvlive;

import android.os.Handler;
import android.os.Message;

final class SpeedHandler extends Handler {
    final TVLivePlayer player;

    SpeedHandler(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 5) {
            this.player.speedView.setText(TVLivePlayer.speedInfo);
        }
    }
}
