package com.cyrano.tvlauncher.vod;

import android.content.DialogInterface;

final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    final VideoPlayerActivity activity;

    EpisodeDialogClickListener(VideoPlayerActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (activity.episodeUrls.size() > activity.episodeIndex + 1) {
            VideoPlayerActivity.access$6300(activity);
            activity.episodeIndex = activity.episodeIndex + 1;
            VideoPlayerActivity.currentEpisode = activity.episodeIndex;
            VideoPlayerActivity.access$8600(activity);
            VideoPlayerActivity.resumePosition = 0;
            activity.seekPosition = 0;
            VideoPlayerActivity.access$15700(activity, activity.episodeIndex);
            VideoPlayerActivity.access$11000(activity);
            activity.switchCount = 0;
            activity.playHandler.sendEmptyMessage(17);
        } else {
            activity.historyHelper.save();
            activity.finish();
        }
        dialogInterface.dismiss();
        VideoPlayerActivity.access$9600(activity);
    }
}
