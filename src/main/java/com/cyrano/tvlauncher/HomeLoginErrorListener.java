/*
 * Volley error callback tied to a HomeActivity; its handler receives the error and takes no action
 * with it.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class HomeLoginErrorListener implements ErrorListener {
    final HomeActivity activity;

    HomeLoginErrorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
