/*
 * Click listener that forwards every click to handleEmpowerClick on the EmpowerActivity it was
 * built with, whichever view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.view.View.OnClickListener;

final class EmpowerClickListener2 implements OnClickListener {
    final EmpowerActivity empowerActivity;

    EmpowerClickListener2(EmpowerActivity empowerActivity) {
        this.empowerActivity = empowerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.empowerActivity.handleEmpowerClick();
    }
}
