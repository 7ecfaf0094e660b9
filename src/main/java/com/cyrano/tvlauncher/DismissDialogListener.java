/*
 * Dialog button handler that only closes the dialog whose button was pressed, leaving the user
 * screen and its fields as they were.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
  final UserActivity activity;
  
  DismissDialogListener(UserActivity paramUserActivity) {
    this.activity = paramUserActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
      paramDialogInterface.dismiss();
  }
}
