/*
 * Handles a dialog click by dismissing the dialog and then finishing the player activity; the
 * button index is ignored.
 */
package com.cyrano.tvlauncher.tvlive;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final TVLivePlayer player;

    ExitDialogListener(TVLivePlayer tVLivePlayer) {
        this.player = tVLivePlayer;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.player.finish();
    }
}
