/*
 * Dialog button listener whose only effect is dismissing the clicked dialog, whatever button index
 * it receives.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    DismissDialogListener2(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
