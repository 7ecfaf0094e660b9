package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

final class HistoryDialogKeyListener implements View.OnKeyListener {
    final HistoryActivity activity;

    HistoryDialogKeyListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == 1) {
            return false;
        }
        switch (keyCode) {
            case 4:
                this.activity.dialog.dismiss();
                break;
        }
        return false;
    }
}
