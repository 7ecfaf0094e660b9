/*
 * Button handler for the playback error dialog: a click cancels the dialog, and the owning error
 * listener is only kept as a reference.
 */
package com.cyrano.tvlauncher.tvback;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

  final PlaybackErrorListener owner;

  DialogCancelListener(PlaybackErrorListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    dialog.cancel();
  }
}
