/*
 * Handles a press on a dialog button by playing the next entry of the activity's videoList or,
 * when none is left, saving history and closing. The dialog is dismissed and the controls hidden
 * in both cases.
 */
package com.cyrano.tvlauncher.vod;

import android.content.DialogInterface;

final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    final VideoPlayerActivity activity;

    EpisodeDialogClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A next entry exists only when size exceeds currentIndex + 1: with 3 videos and index 1,
        // 3 > 2, so index 2 plays; at index 2, 3 > 3 fails and the activity finishes.
        if (activity.videoList.size() > activity.currentIndex + 1) {
            activity.resetPlayState();
            activity.currentIndex = activity.currentIndex + 1;
            VideoPlayerActivity.playIndex = activity.currentIndex;
            activity.clearPlayInfo();
            // Resume and seek positions are zeroed so the new episode starts from its beginning.
            VideoPlayerActivity.resumePosition = 0;
            activity.seekPosition = 0;
            activity.prepareEpisode(activity.currentIndex);
            activity.updateEpisodeInfo();
            activity.switchCount = 0;
            activity.handler.sendEmptyMessage(17);
        } else {
            activity.historyHelper.save();
            activity.finish();
        }
        dialogInterface.dismiss();
        activity.hideControls();
    }
}
