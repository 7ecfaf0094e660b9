/*
 * Dialog click handler that submits an order for the plan at position i through
 * EmpowerActivity.submitOrder, then closes the plan dialog.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class EmpowerPayClickListener implements DialogInterface.OnClickListener {
    final EmpowerActivity activity;
    final String orderPrefix;
    final long orderSerial;
    final String orderInfo;
    final String orderRemark;

    EmpowerPayClickListener(EmpowerActivity activity, String orderPrefix, long orderSerial, String orderInfo, String orderRemark) {
        this.activity = activity;
        this.orderPrefix = orderPrefix;
        this.orderSerial = orderSerial;
        this.orderInfo = orderInfo;
        this.orderRemark = orderRemark;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i indexes both planNames and planValues, so the arrays must be parallel; selectedPlan is
        // set before the call so the field and the submitted plan name agree.
        this.activity.selectedPlan = this.activity.planNames[i];
        // The order id joins prefix and serial as text, e.g. prefix "A" with serial 42 gives
        // "A42".
        EmpowerActivity.submitOrder(this.activity, this.orderPrefix + this.orderSerial, this.orderInfo, this.activity.selectedPlan, this.orderRemark, this.activity.planValues[i]);
        this.activity.planDialog.dismiss();
    }
}
