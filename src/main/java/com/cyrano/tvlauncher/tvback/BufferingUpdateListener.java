/*
 * Receives buffering-progress callbacks from a MediaPlayer on behalf of the playback activity and
 * takes no action on any percentage it is given.
 */
package com.cyrano.tvlauncher.tvback;

import android.media.MediaPlayer;

final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
  final TVBackActivity activity;

  BufferingUpdateListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer mp, int percent) {
  }
}
