/*
 * Turns integer message codes into UI work on the HomeActivity: codes 1 to 3 and 7 show toasts,
 * while 4 to 6 redraw the categories, the user state or the notice. The handler reads activity
 * fields such as userName, categoryList, categoryPosition, toastMessage and toastIcon only when
 * the message is handled, so senders must set them before posting. Any code other than 1 to 7 is
 * ignored.
 */
package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class HomeMessageHandler extends Handler {
    final HomeActivity activity;
    HomeMessageHandler(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:// 数据请求失败
                ToastUtils.showToast(activity, R.string.request_failure,
                        R.drawable.toast_err);
                break;
            case 2:// 登录成功
                ToastUtils.showToast(activity, activity.userName
                        + activity.getString(R.string.Welcome_back), R.drawable.toast_smile);
                break;
            case 3: // 清除记录
                ToastUtils.showToast(activity, R.string.Data_cleared, R.drawable.toast_shut);
                break;
            case 4:
                activity.showCategories(activity.categoryList, activity.categoryPosition);
                break;

            case 5:
                activity.showUserState();
                break;
            case 6:
                activity.showNotice();
                break;
            case 7://Toast 提示
                ToastUtils.showToast(activity.context, activity.toastMessage, activity.toastIcon);
                break;
        }
    }
}
