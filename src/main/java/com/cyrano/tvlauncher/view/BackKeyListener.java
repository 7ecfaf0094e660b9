package com.cyrano.tvlauncher.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialog host;

    BackKeyListener(LoadingDialog host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((Activity) this.host.context).finish();
            return true;
        }
        return false;
    }
}
