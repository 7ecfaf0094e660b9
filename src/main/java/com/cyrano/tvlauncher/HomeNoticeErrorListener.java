/*
 * Error listener for the home activity that ignores every Volley failure; the stored activity is
 * never read.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeNoticeErrorListener implements Response.ErrorListener {
    final HomeActivity activity;

    HomeNoticeErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
