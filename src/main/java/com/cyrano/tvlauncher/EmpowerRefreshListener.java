/*
 * Click listener that asks the owning activity to refresh its info; it holds no state but that
 * activity.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerRefreshListener implements View.OnClickListener {
    final EmpowerActivity activity;

    EmpowerRefreshListener(EmpowerActivity empowerActivity) {
        this.activity = empowerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.refreshInfo();
    }
}
