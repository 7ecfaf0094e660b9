/*
 * Volley success listener that passes the raw response body string, unchanged, to UserActivity's
 * handleSeekPassResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserResponseListener4 implements Response.Listener<String> {
    final UserActivity activity;

    UserResponseListener4(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.handleSeekPassResponse(str);
    }
}
