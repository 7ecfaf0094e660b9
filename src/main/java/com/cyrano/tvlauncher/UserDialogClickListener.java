package com.cyrano.tvlauncher;

import android.view.View;

final class UserDialogClickListener implements View.OnClickListener {
    final UserActivity activity;
    UserDialogClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.showBindEmail();
    }
}
