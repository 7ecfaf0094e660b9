/*
 * Maps seek bar drags to player seeks, pausing the progress updater while the user touches the
 * bar.
 */
package com.cyrano.tvlauncher.tvback;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TVBackActivity activity;

    SeekBarListener(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // In timeshift mode the progress value spans all segments. For example, progress
            // 650000 gives segment 650000 / 300000 = 2 and an offset of 650000 % 300000 = 50000 ms
            // inside it.
            if (activity.timeshift) {
                // playback is split into segments of 300000 ms each
                activity.targetSegment = progress / 300000;
                // The player loads a new path only when the target segment changes and mediaList
                // has that index; otherwise the offset is applied to the current part.
                if (activity.partIndex != activity.targetSegment && TVBackActivity.mediaList.size() > activity.targetSegment) {
                    activity.partIndex = activity.targetSegment;
                    activity.videoView.setVideoPath(TVBackActivity.mediaList.get(activity.partIndex).getMediaurl());
                }
                activity.videoView.seekTo(progress % 300000);
            } else {
                activity.videoView.seekTo(progress);
            }
            // Restarts the progress updater that onStartTrackingTouch removed.
            activity.progressHandler.post(activity.progressUpdater);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stops position updates from moving the thumb while the user drags it.
        activity.progressHandler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.delayHideController();
    }
}
