package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserResponseListener3 implements Response.Listener {
    final UserActivity activity;

    UserResponseListener3(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.handleResponse((String) response);
    }
}
