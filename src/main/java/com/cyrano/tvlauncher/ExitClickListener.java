/*
 * Dialog button handler that stops the activity's player if one exists, finishes the activity and
 * then dismisses the dialog, whichever button was pressed.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    ExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets the exit work before any player was created.
        if (activity.player!=null){
            activity.player.stop();
        }
        activity.finish();

        dialog.dismiss();
    }
}
