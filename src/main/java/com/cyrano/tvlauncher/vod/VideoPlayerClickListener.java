/*
 * Click handler that pauses the player and then hides the playback controls through two calls on
 * the activity.
 */
package com.cyrano.tvlauncher.vod;

import android.view.View;

final class VideoPlayerClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    VideoPlayerClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pausePlayer();
        activity.hideControls();
    }
}
