/*
 * Handles the logout confirmation buttons. Action 0 clears the five stored login fields, asks the
 * home screen to refresh and resets the two user labels. Any other action posts message 10 to the
 * user screen's handler. Both paths then dismiss the dialog.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

import com.ysxsbk.dazhong.R;

final class LogoutDialogListener implements DialogInterface.OnClickListener {
  final UserActivity activity;
  
  final int action;
  
  LogoutDialogListener(UserActivity paramUserActivity, int paramInt) {
    this.activity = paramUserActivity;
    this.action = paramInt;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    if (this.action == 0) {
      // commit() writes synchronously, so the cleared values are saved before the refresh is sent.
      this.activity.sharedPreferences.edit().putString("userName", null).putString("passWord", null).putString("vip", null).putString("fen", null).putString("ckinfo", null).commit();
      HomeActivity.sendRefresh(this.activity);
      this.activity.hintText.setText(R.string.not_logged_on);
      this.activity.loginText.setText(R.string.no_login);
    } else {
        this.activity.handler.sendEmptyMessage(10);
    }
    paramDialogInterface.dismiss();
  }
}
