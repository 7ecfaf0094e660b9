/*
 * Maps status codes posted by SettingActActvity's callbacks to UI actions: toasts, refreshing or
 * showing user info, switching to UserActivity or asking for login. Codes 2, 6 and 7 append
 * activity.resultMessage to their toast, so the sender must store that text before posting the
 * message.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class SettingActHandler extends Handler {
  final SettingActActvity activity;
  
  SettingActHandler(SettingActActvity paramSettingActActvity) {
    this.activity = paramSettingActActvity;
  }
  
  @Override
  public final void handleMessage(Message paramMessage) {
    switch (paramMessage.what) {
        // Unlisted codes, such as 3, are ignored.
        default:
            return;
        case 1:
            ToastUtils.showToast(activity.context, R.string.request_failure, R.drawable.toast_err);
            return;
        case 2:
            ToastUtils.showToast(activity, activity.getString(R.string.Check_in_successful) + activity.resultMessage + "!", R.drawable.toast_smile);
            activity.refreshUserInfo();
            return;
        case 4:
            activity.showUserInfo();
            return;
        case 5:
            ToastUtils.showToast(activity.context, R.string.Redemption_successful, R.drawable.toast_smile);
            activity.refreshUserInfo();
            return;
        case 6:
            ToastUtils.showToast(activity, activity.getString(R.string.fail) + activity.resultMessage, R.drawable.toast_err);
            return;
        case 7:
            // Code 7 opens UserActivity with a fade, shows the failure text, then finishes this
            // screen.
            activity.startActivity(new Intent(activity, UserActivity.class));
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ToastUtils.showToast(activity, activity.getString(R.string.fail) + activity.resultMessage, R.drawable.toast_err);
            activity.finish();
            return;
        case 8:
            // Only code 8 leaves the switch and reaches requireLogin; every other case returns
            // first.
            break;
      }
      activity.requireLogin();
  }
}
