/*
 * Volley error callback that only calls the static UserActivity.hideLoading, without examining the
 * error.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserCodeErrorListener implements Response.ErrorListener {
    final UserActivity activity;

    UserCodeErrorListener(UserActivity paramUserActivity) {
        super();
        activity = paramUserActivity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError){
        UserActivity.hideLoading();
    }

}
