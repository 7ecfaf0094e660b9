package com.cyrano.tvlauncher;

import android.view.View;

final class UserDismissClickListener implements View.OnClickListener {
    final UserActivity activity;

    UserDismissClickListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        this.activity.handleDialogConfirm();
    }
}
