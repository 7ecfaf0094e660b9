/*
 * Dialog button handler that dismisses the dialog first and then finishes UserActivity, so the
 * dialog is closed before the activity ends.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class UserBackDialogListener implements DialogInterface.OnClickListener {
    final UserActivity activity;

    UserBackDialogListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
