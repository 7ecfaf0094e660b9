/*
 * A once-a-second tick that copies the player position to the seek bar and time label, then
 * reposts itself on progressHandler, so it repeats until its pending post is removed.
 */
package com.cyrano.tvlauncher.tvback;

import android.util.Log;

import com.cyrano.tvlauncher.utils.ToastUtils;

final class ProgressUpdater implements Runnable {

  final TVBackActivity activity;

  ProgressUpdater(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {

    activity.position = activity.videoView.getCurrentPosition();
    // in timeshift mode each earlier part adds 300000 ms
    if (activity.timeshift) activity.position = activity.position + activity.partIndex * 300000;
    activity.seekBar.setProgress(activity.position);
    activity.progressHandler.postDelayed(activity.progressUpdater, 1000);
    activity.timeView.setText(ToastUtils.formatTime(activity.position));
    Log.d("player_debug", "pose=" + activity.position);

  }
}
