/*
 * View click handler that hands every click to the empower screen's own click method, so the logic
 * stays in that activity.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerClickListener implements View.OnClickListener {
  final EmpowerActivity activity;
  
  EmpowerClickListener(EmpowerActivity paramEmpowerActivity) {
    this.activity = paramEmpowerActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.handleEmpowerClick();
  }
}
