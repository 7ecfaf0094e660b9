/*
 * Handler that turns message codes into user feedback: each message.what from 1 to 8 shows an
 * error toast, and most codes also open another screen. Codes 1 and 5 only show a toast, code 2
 * opens EmpowerActivity, and codes 3, 4, 6, 7 and 8 open UserActivity. Any other code is ignored.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class TopicMessageHandler extends Handler {
    final TopicActivity topicActivity;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, so
     * handleMessage runs on that thread.
     */
    TopicMessageHandler(TopicActivity topicActivity) {
        this.topicActivity = topicActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ToastUtils.showToast(this.topicActivity.context, R.string.request_failure, R.drawable.toast_err);
                return;
            case 2:
                ToastUtils.showToast(this.topicActivity.context, R.string.Account_expiration, R.drawable.toast_err);
                // The redirecting cases show the toast first, then start the screen from
                // topicActivity, building the Intent from its context field.
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, EmpowerActivity.class));
                return;
            case 3:
                ToastUtils.showToast(this.topicActivity.context, R.string.disconnect, R.drawable.toast_err);
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, UserActivity.class));
                return;
            case 4:
                ToastUtils.showToast(this.topicActivity.context, R.string.Account_has_been_disabled, R.drawable.toast_err);
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, UserActivity.class));
                return;
            case 5:
                // Code 5 is the only case that uses the toast_shut icon instead of toast_err.
                ToastUtils.showToast(this.topicActivity.context, R.string.request_failures, R.drawable.toast_shut);
                return;
            case 6:
                ToastUtils.showToast(this.topicActivity.context, R.string.Account_information_has_expired, R.drawable.toast_err);
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, UserActivity.class));
                return;
            case 7:
                ToastUtils.showToast(this.topicActivity.context, R.string.Account_information_error, R.drawable.toast_err);
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, UserActivity.class));
                return;
            case 8:
                ToastUtils.showToast(this.topicActivity.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
                this.topicActivity.startActivity(new Intent(this.topicActivity.context, UserActivity.class));
                return;
            default:
                return;
        }
    }
}
