/*
 * Turns the media player's buffering start and end events into empty messages on the activity's
 * main handler.
 */
package com.cyrano.tvlauncher.tvback;

import android.media.MediaPlayer;

import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;

final class BufferingListener implements MediaPlayer.OnInfoListener {

    final TVBackActivity activity;

    BufferingListener(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
            // Code 9 is sent only when ToastUtils reports the loading indicator as hidden, so it
            // is not re-sent while one already shows.
            if (ToastUtils.isLoadingHidden()) {
                activity.mainHandler.sendEmptyMessage(9);
            }
            LogUtils.debug("TVBackActivity", "缓冲中....loadingShow_tv");
        } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
            activity.mainHandler.sendEmptyMessage(16);
        }
        // Returning false reports the info event as not handled here.
        return false;
    }
}
