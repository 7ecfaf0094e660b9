/*
 * Handles a choice in the activity's plan dialog by recording the chosen plan name, submitting an
 * order with the captured title, id, name and code plus that plan's value, and then dismissing the
 * dialog.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class EmpowerDialogClickListener implements DialogInterface.OnClickListener {
    final EmpowerActivity activity;
    final String title;
    final long id;
    final String name;
    final String code;

    EmpowerDialogClickListener(EmpowerActivity empowerActivity, String str, long j, String str2,
            String str3) {
        this.activity = empowerActivity;
        this.title = str;
        this.id = j;
        this.name = str2;
        this.code = str3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked index i selects from both planNames and planValues, so the two arrays must
        // stay in the same order.
        this.activity.selectedPlan = this.activity.planNames[i];
        // Title and id are joined as text, e.g. "T" and 42 give "T42".
        EmpowerActivity.submitOrder(this.activity, this.title + this.id, this.name,
            this.activity.selectedPlan, this.code, this.activity.planValues[i]);
        this.activity.planDialog.dismiss();
    }
}
