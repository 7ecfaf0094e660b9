package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class UserDialogClickListener2 implements DialogInterface.OnClickListener {
    final UserActivity activity;

    UserDialogClickListener2(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
