/*
 * Dialog button handler for HomeActivity that closes the dialog on click, whatever button index it
 * receives.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class HomeDialogDismissListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;

    HomeDialogDismissListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
