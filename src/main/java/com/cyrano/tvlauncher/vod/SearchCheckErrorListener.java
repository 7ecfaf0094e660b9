/*
 * Volley error callback for a SearchActivity request; its body is empty, so a failed request
 * changes nothing in the activity from here.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SearchCheckErrorListener
        implements Response.ErrorListener {

    final SearchActivity activity;

    SearchCheckErrorListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
