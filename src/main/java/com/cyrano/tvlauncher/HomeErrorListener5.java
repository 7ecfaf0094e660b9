/*
 * Volley error callback for HomeActivity requests; with an empty body, a failed request triggers
 * no action from this listener.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener5 implements Response.ErrorListener {
    final HomeActivity homeActivity;

    HomeErrorListener5(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
