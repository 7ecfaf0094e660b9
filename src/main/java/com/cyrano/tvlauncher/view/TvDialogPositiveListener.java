package com.cyrano.tvlauncher.view;

import android.content.DialogInterface;
import android.view.View;

final class TvDialogPositiveListener implements View.OnClickListener {
    final TvDialogBuilder owner;
    final TvDialog dialog;

    TvDialogPositiveListener(TvDialogBuilder owner, TvDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.owner.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
