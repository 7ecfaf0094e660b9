package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserErrorListener5 implements Response.ErrorListener {
    final UserActivity activity;

    UserErrorListener5(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserActivity.hideLoading();
    }
}
