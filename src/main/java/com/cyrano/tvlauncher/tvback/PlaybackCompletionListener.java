/*
 * Moves playback on when a stream ends. It first tries the next media part of the current program,
 * then the next program in programList, and stops the player if neither exists.
 */
package com.cyrano.tvlauncher.tvback;

import android.media.MediaPlayer;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.ysxsbk.dazhong.R;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final TVBackActivity activity;

  PlaybackCompletionListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCompletion(MediaPlayer arg0) {
    // playing is cleared first and set again only when a next item is found.
    activity.playing = false;
    if (TVBackActivity.mediaList != null
      && TVBackActivity.mediaList.size() > activity.partIndex + 1) {
      activity.playing = true;
      activity.partIndex++;
      activity.videoView.setVideoPath(TVBackActivity.mediaList.get(activity.partIndex).getMediaurl());
    } else if (TVBackActivity.programList != null
      && TVBackActivity.programList.size() > activity.programIndex + 1) {
      activity.playing = true;
      ToastUtils.showLoading(activity, R.string.load_msg);
      LogUtils.debug("TVBackActivity", "播放完成....loadingShow_tv");
      activity.programIndex++;
      activity.loadVideo(TVBackActivity.programList.get(activity.programIndex).getProgramUrl());
    } else {
      activity.videoView.stopPlayback();
    }
  }
}
