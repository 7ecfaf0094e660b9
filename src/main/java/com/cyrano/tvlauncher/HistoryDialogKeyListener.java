/*
 * Key listener for the history dialog that dismisses the dialog when Back is pressed.
 */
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
        // Key-up events are ignored, so dismissal happens on key-down only.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.activity.dialog.dismiss();
                break;
        }
        // Returning false leaves every event unconsumed, so other handlers still receive it.
        return false;
    }
}
