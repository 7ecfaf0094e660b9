/*
 * Polls source parsing and network throughput every 500 ms on the activity's uiHandler, and
 * reposts itself through player.monitorTask at the end of each run. Each tick counts toward
 * parseTimeout seconds. When that runs out, it switches to the next source key or, after the last
 * source, stops monitoring and reports a parse failure. It also turns TrafficStats byte counts
 * into a speed label and posts message 23 to show it.
 */
package com.cyrano.tvlauncher.vod;

import android.net.TrafficStats;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class PlaybackMonitor implements Runnable {
    final VideoPlayerActivity player;

    PlaybackMonitor(VideoPlayerActivity activity) {
        player = activity;
    }

    @Override
    public final void run() {
        // Runs every 500 ms, so two ticks make one second
        player.parseTicks++;
        if (player.showParseHint == 1) {
            // A next source exists while sourceIndex + 1 <= sourceCount, so this hint names it;
            // the other branch shows the message for having no further source.
            if (player.sourceIndex + 1 <= player.sourceCount) {
                if (player.playerState != PlayerState.PLAYER_PREPARED) {
                    ToastUtils.showToast(player, player.getString(R.string.analysis) + player.sourceIndex + player.getString(R.string.Used_time) + player.parseTicks / 2 + player.getString(R.string.second) + player.parseTimeout + player.getString(R.string.Change_resolution) + (player.sourceIndex + 1), R.drawable.toast_shut);
                }
            } else if (player.playerState != PlayerState.PLAYER_PREPARED) {
                ToastUtils.showToast(player, player.getString(R.string.analysis) + player.sourceIndex + player.getString(R.string.Used_time) + player.parseTicks / 2 + player.getString(R.string.second) + player.parseTimeout + player.getString(R.string.Change_resolutions), R.drawable.toast_shut);
            }
        }
        // parseTimeout is in seconds and ticks are half seconds, so the shift doubles it: a
        // timeout of 10 trips after 20 ticks. parseTicks is zeroed on a switch so each source gets
        // the full timeout.
        if (player.parseTicks >= player.parseTimeout << 1) {
            if (player.sourceIndex < player.sourceCount) {
                player.switchSource(player.sourceKeyPrefix + Integer.toString(player.sourceIndex + 1));
                player.parseTicks = 0;
            } else {
                player.parseTicks = 0;
                player.stopMonitor();
                if (player.failureMode == 1) {
                    player.onParseFailed(1);
                } else {
                    player.handler.sendEmptyMessage(18);
                    player.onParseFailed(3);
                }
            }
        }
        // Sampling runs only when both baseline values are nonzero, and the baseline is updated
        // only inside this block, so other code must set it first.
        if (!(player.lastRxBytes == 0 || player.lastRxTime == 0)) {
            long currentTimeMillis = System.currentTimeMillis();
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long receivedBytes = totalRxBytes - player.lastRxBytes;
            long elapsedMillis = currentTimeMillis - player.lastRxTime;
            // Example: 2,048,000 bytes over 1000 ms gives 2000 KB/s, which is 1024 or more, so
            // integer division labels it 1MB/S.
            if (!(receivedBytes == 0 || elapsedMillis == 0)) {
                // Download speed in KB/s
                player.netSpeed = ((receivedBytes * 1000 / elapsedMillis) / 1024);
                if (player.netSpeed >= 1024) {
                    VideoPlayerActivity.netSpeedText = player.netSpeed / 1024 + "MB/S";
                } else {
                    VideoPlayerActivity.netSpeedText = player.netSpeed + "KB/S";
                }
                player.uiHandler.sendEmptyMessage(23);
            }
            player.lastRxBytes = totalRxBytes;
            player.lastRxTime = currentTimeMillis;
        }
        player.uiHandler.postDelayed(player.monitorTask, 500);
    }
}
