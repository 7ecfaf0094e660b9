package com.cyrano.tvlauncher;

import android.os.Handler;
import android.os.Message;

/**
 * 用户中心的消息：1 登录成功，10 重新登录
 */
final class UserHandler extends Handler {
    final UserActivity activity;

    UserHandler(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.showLoggedIn();
                break;
            case 10:
                activity.showLogin();
                break;
        }
    }
}
