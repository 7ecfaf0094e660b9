/*
 * View click handler that asks EmpowerActivity to reload its information through refreshInfo,
 * whichever view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerRefreshClickListener implements View.OnClickListener {
    final EmpowerActivity activity;

    EmpowerRefreshClickListener(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.refreshInfo();
    }
}
