/*
 * Volley error callback that only hides the user activity's loading indicator through the static
 * hideLoading. The error itself is never read.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class UserLoginErrorListener implements ErrorListener {
    final UserActivity userActivity;

    UserLoginErrorListener(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserActivity.hideLoading();
    }
}
