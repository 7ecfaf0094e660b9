/*
 * Volley error callback for the search screen that ignores the error details and just sends empty
 * message 1 to the activity's handler.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SearchErrorListener implements Response.ErrorListener {
    final SearchActivity activity;

    SearchErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.handler.sendEmptyMessage(1);
    }
}
