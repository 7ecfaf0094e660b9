/*
 * Volley success callback that hands the response, as a String, to
 * UserActivity.handleSeekPassResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class UserSeekPassResponseListener implements Response.Listener {
    final UserActivity activity;

    UserSeekPassResponseListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a String body, or this cast throws ClassCastException.
        this.activity.handleSeekPassResponse((String) response);
    }
}
