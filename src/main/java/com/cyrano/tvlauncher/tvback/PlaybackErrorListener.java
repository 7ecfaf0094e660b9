/*
 * On any player error it stops playback, clears the playing flag and shows a server-busy message
 * with a single dismiss button.
 */
package com.cyrano.tvlauncher.tvback;

import android.app.AlertDialog;
import android.media.MediaPlayer;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
  final TVBackActivity activity;

  PlaybackErrorListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    activity.videoView.stopPlayback();
    activity.playing = false;

    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setMessage("对不起!服务器忙...");
    dialog.setNegativeButton("确定", new DialogCancelListener(this));
    dialog.create().show();
    // Returning true marks the error as handled, so MediaPlayer does not also call the completion
    // listener.
    return true;
  }
}
