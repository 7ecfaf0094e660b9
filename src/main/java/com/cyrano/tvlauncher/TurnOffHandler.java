/*
 * Message handler for BaseActivity that shows an error toast for message 1 or 2 and then schedules
 * message 3, which ends the process through System.exit. Any other message code is ignored.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class TurnOffHandler extends Handler {
    final BaseActivity baseActivity;

    TurnOffHandler(BaseActivity baseActivity2) {
        this.baseActivity = baseActivity2;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ToastUtils.showToast(this.baseActivity, R.string.Turn_soff_sVPN, R.drawable.toast_err);
                // Message 3 is queued on baseActivity.handler 1000 ms later, so the toast is on
                // screen for about a second before any exit.
                this.baseActivity.handler.sendEmptyMessageDelayed(3, 1000);
                return;
            case 2:
                ToastUtils.showToast(this.baseActivity, R.string.Turn_soff_sXP, R.drawable.toast_err);
                this.baseActivity.handler.sendEmptyMessageDelayed(3, 1000);
                return;
            case 3:
                System.exit(0);
                return;
            default:
                return;
        }
    }
}
