/*
 * Volley error callback for a UserActivity; it calls the static UserActivity.hideLoading and does
 * nothing else with the error.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class UserRegisterErrorListener implements ErrorListener {
    final UserActivity activity;

    UserRegisterErrorListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UserActivity.hideLoading();
    }
}
