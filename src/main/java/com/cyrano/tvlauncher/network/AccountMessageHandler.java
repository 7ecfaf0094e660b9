/*
 * Turns numeric status codes posted from network callbacks into user feedback, running on the
 * thread whose Looper the handler was created on. Each handled code shows a toast through the
 * owning HostFragment's context. Codes 3, 4, 6, 7 and 8 also open UserActivity, code 2 opens
 * EmpowerActivity, and codes 1 and 5 only show a toast. FailureErrorListener posts code 1 to the
 * owner's handler field.
 */
package com.cyrano.tvlauncher.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.EmpowerActivity;
import com.cyrano.tvlauncher.UserActivity;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class AccountMessageHandler
  extends Handler
{
  final HostFragment owner;
  
  AccountMessageHandler(HostFragment paramHostFragment)
  {
    // The no-argument Handler constructor binds to the current thread's Looper, so this must be
    // built on a thread that has one, normally the main thread.
    super();
    this.owner = paramHostFragment;
  }
  
  public final void handleMessage(Message paramMessage)
  {
    Intent localIntent;
    switch (paramMessage.what)
    {
    // Codes outside 1 to 8 are dropped without any toast or navigation.
    default: 
      return;
    case 8: 
      ToastUtils.showToast(this.owner.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
      localIntent = new Intent(this.owner.context, UserActivity.class);
      this.owner.startActivity(localIntent);
      return;
    case 1: 
      ToastUtils.showToast(this.owner.context, R.string.request_failure, R.drawable.toast_err);
      return;
    case 2: 
      ToastUtils.showToast(this.owner.context, R.string.Account_expiration, R.drawable.toast_err);
      localIntent = new Intent(this.owner.context, EmpowerActivity.class);
      this.owner.startActivity(localIntent);
      return;
    case 5: 
      ToastUtils.showToast(this.owner.context, R.string.request_failures, R.drawable.toast_shut);
      return;
    case 7: 
      ToastUtils.showToast(this.owner.context, R.string.Account_information_error, R.drawable.toast_err);
      localIntent = new Intent(this.owner.context, UserActivity.class);
      this.owner.startActivity(localIntent);
      return;
    case 6: 
      ToastUtils.showToast(this.owner.context, R.string.Account_information_has_expired, R.drawable.toast_err);
      localIntent = new Intent(this.owner.context, UserActivity.class);
      this.owner.startActivity(localIntent);
      return;
    case 4: 
      ToastUtils.showToast(this.owner.context, R.string.Account_has_been_disabled, R.drawable.toast_err);
      localIntent = new Intent(this.owner.context, UserActivity.class);
      this.owner.startActivity(localIntent);
      return;
    // Code 3 breaks out, so the disconnect toast and the jump to the login screen run after the
    // switch.
    case 3: 
      break;
    }
    ToastUtils.showToast(this.owner.context, R.string.disconnect, R.drawable.toast_err);
    localIntent = new Intent(this.owner.context, UserActivity.class);
    this.owner.startActivity(localIntent);
  }
}
