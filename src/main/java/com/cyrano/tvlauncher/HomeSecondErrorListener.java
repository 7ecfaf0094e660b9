/*
 * Second Volley error callback for HomeActivity requests; its empty body means a failed request
 * causes no action here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeSecondErrorListener implements Response.ErrorListener {
    final HomeActivity homeActivity;

    HomeSecondErrorListener(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
