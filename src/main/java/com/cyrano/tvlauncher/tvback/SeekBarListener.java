package com.cyrano.tvlauncher.tvback;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TVBackActivity activity;

    SeekBarListener(TVBackActivity tvBackActivity) {
        activity = tvBackActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (z) {
            if (activity.segmentedPlayback) {
                // playback is split into segments of 300000 ms each
                if (i > 300000) {
                    activity.targetSegment = i / 300000;
                    if (activity.currentSegment != activity.targetSegment && TVBackActivity.mediaList.size() > activity.targetSegment) {
                        activity.currentSegment = activity.targetSegment;
                        activity.videoView.setVideoPath(TVBackActivity.mediaList.get(activity.currentSegment).getMediaurl());
                    }
                }
                activity.videoView.seekTo(i % 300000);
            } else {
                activity.videoView.seekTo(activity.seekPosition);
            }
            activity.progressHandler.post(activity.progressRunnable);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        activity.progressHandler.removeCallbacks(activity.progressRunnable);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.delayHideController();
    }
}
