/*
 * Responds to a failed Volley request for a UserActivity only by calling the static
 * UserActivity.hideLoading; the error itself is not inspected.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserBindEmailErrorListener implements Response.ErrorListener {
    final UserActivity activity;

    UserBindEmailErrorListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserActivity.hideLoading();
    }
}
