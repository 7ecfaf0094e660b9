/*
 * Measures download speed by sampling the device's total received bytes every 500 ms and reposting
 * itself on the speed handler, then publishes a formatted string through message 5.
 */
package com.cyrano.tvlauncher.tvlive;

import android.net.TrafficStats;

final class SpeedMonitor implements Runnable {
    final TVLivePlayer player;

    SpeedMonitor(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final void run() {
        // While either baseline is zero, no measurement is taken; this run updates both fields
        // only inside this check, so they must be seeded elsewhere.
        if (!(this.player.lastRxBytes == 0 || this.player.lastTime == 0)) {
            long currentTimeMillis = System.currentTimeMillis();
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long receivedBytes = totalRxBytes - this.player.lastRxBytes;
            long elapsedMillis = currentTimeMillis - this.player.lastTime;
            if (receivedBytes > 0 && elapsedMillis > 0) {
                // bytes per millisecond converted to KB per second
                this.player.speed = ((receivedBytes / elapsedMillis) * 1000) / 1024;
                // For example, 2048 KB/S shows as 2MB/S, and the MB value is truncated too.
                TVLivePlayer.speedInfo = this.player.speed >= 1024 ? this.player.speed / 1024 + "MB/S" : this.player.speed + "KB/S";
                this.player.speedHandler.sendEmptyMessage(5);
            }
            this.player.lastRxBytes = totalRxBytes;
            this.player.lastTime = currentTimeMillis;
        }
        this.player.speedHandler.postDelayed(this.player.speedMonitor, 500);
    }
}
