/*
 * Turns numeric message codes sent to the history screen into user feedback. Each code from 1 to 8
 * shows a toast, and codes 2, 3, 4, 6, 7 and 8 also open another screen. Code 2 goes to
 * EmpowerActivity, while 3, 4, 6, 7 and 8 go to UserActivity. Codes 1 and 5 only show a toast, and
 * any other code does nothing.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class HistoryActivityMessageHandler extends Handler {
    final HistoryActivity activity;

    HistoryActivityMessageHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showToast(activity.context, R.string.request_failure, R.drawable.toast_err);
                break;
            // Code 2 is the only path that sends the user to EmpowerActivity rather than
            // UserActivity.
            case 2:
                ToastUtils.showToast(activity.context, R.string.Account_expiration, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, EmpowerActivity.class));
                break;
            case 3:
                ToastUtils.showToast(activity.context, R.string.disconnect, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, UserActivity.class));
                break;
            case 4:
                ToastUtils.showToast(activity.context, R.string.Account_has_been_disabled, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, UserActivity.class));
                break;
            // Unlike every other case, this toast uses the toast_shut icon instead of toast_err,
            // and no screen is started.
            case 5:
                ToastUtils.showToast(activity.context, R.string.request_failures, R.drawable.toast_shut);
                break;
            case 6:
                ToastUtils.showToast(activity.context, R.string.Account_information_has_expired, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, UserActivity.class));
                break;
            case 7:
                ToastUtils.showToast(activity.context, R.string.Account_information_error, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, UserActivity.class));
                break;
            case 8:
                ToastUtils.showToast(activity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
                activity.startActivity(new Intent(activity.context, UserActivity.class));
                break;
            // Unknown codes are dropped without any feedback.
            default:
                break;
        }
    }
}
