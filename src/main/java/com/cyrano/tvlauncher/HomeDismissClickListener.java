/*
 * Dialog button handler for HomeActivity that just closes the dialog it was clicked in, whichever
 * button index arrives.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class HomeDismissClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    HomeDismissClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
