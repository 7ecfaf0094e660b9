/*
 * Volley error callback for requests made by AboutActivity; it holds the activity but takes no
 * action on any error.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AboutErrorListener implements Response.ErrorListener {
    final AboutActivity activity;

    AboutErrorListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
