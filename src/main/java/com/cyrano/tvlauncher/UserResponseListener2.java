package com.cyrano.tvlauncher;

import com.android.volley.Response.Listener;

final class UserResponseListener2 implements Listener {
    final String account;
    final UserActivity activity;

    UserResponseListener2(UserActivity userActivity, String str) {
        this.activity = userActivity;
        this.account = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        this.activity.handleResponse(response, this.account);
    }
}
