/*
 * Dialog button handler that closes the dialog, sets the player's user id to a fixed value and
 * then restarts loading, so startLoad sees the new id.
 */
package com.cyrano.tvlauncher.tvlive;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {

    final TVLivePlayer player;

    DialogClickListener(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.player.userId = "sm0001";
        this.player.startLoad();
    }
}
