/*
 * Dialog button handler that shows the stored message as a toast, using HomeActivity's context and
 * its toastIcon, then dismisses the dialog whichever button was pressed.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

import com.cyrano.tvlauncher.utils.ToastUtils;

final class HomeDialogConfirmListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;
    final String message;

    HomeDialogConfirmListener(HomeActivity homeActivity2, String str) {
        this.homeActivity = homeActivity2;
        this.message = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ToastUtils.showToast(this.homeActivity.context, this.message, this.homeActivity.toastIcon);
        dialogInterface.dismiss();
    }
}
