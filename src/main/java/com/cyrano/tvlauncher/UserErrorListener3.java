package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class UserErrorListener3 implements ErrorListener {
    final UserActivity activity;

    UserErrorListener3(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UserActivity.hideLoading();
    }
}
