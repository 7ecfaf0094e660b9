package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

final class AppManageKeyListener implements View.OnKeyListener {
    final AppManageActivity activity;

    AppManageKeyListener(AppManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == 1) {
            return false;
        }
        if (i == 4) {
            this.activity.appDialog.dismiss();
        }
        return false;
    }
}
