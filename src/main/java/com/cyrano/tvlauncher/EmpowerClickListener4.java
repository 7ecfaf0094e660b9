/*
 * Click handler that forwards every click on its view to the empower activity's
 * handleEmpowerClick, ignoring the view.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerClickListener4 implements View.OnClickListener {
    final EmpowerActivity activity;

    EmpowerClickListener4(EmpowerActivity empowerActivity) {
        this.activity = empowerActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.handleEmpowerClick();
    }
}
