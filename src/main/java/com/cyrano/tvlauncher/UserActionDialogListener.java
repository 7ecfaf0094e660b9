/*
 * Dialog button callback that passes the string captured at construction to
 * UserActivity.performAction, whichever button index was pressed.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class UserActionDialogListener implements DialogInterface.OnClickListener {
  final UserActivity activity;
  
  final String value;
  
  UserActionDialogListener(UserActivity paramUserActivity, String paramString) {
    this.activity = paramUserActivity;
    this.value = paramString;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
      this.activity.performAction(this.value);
    // Dismissal comes after performAction returns, so the dialog stays visible while the action
    // runs.
    paramDialogInterface.dismiss();
  }
}
