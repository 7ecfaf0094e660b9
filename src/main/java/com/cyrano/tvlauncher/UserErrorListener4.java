package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserErrorListener4 implements Response.ErrorListener {
    final UserActivity activity;

    UserErrorListener4(UserActivity paramUserActivity) {
        super();
        activity = paramUserActivity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError){
        UserActivity.hideLoading();
    }

}
