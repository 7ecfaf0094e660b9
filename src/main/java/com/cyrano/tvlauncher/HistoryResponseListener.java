/*
 * Volley success callback that passes a HistoryActivity response to handleHistoryResponse together
 * with a stored index.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class HistoryResponseListener implements Response.Listener<String> {
    final HistoryActivity activity;
    /**
     * Fixed when the request is made, so each response is handled against the position of the
     * request that produced it.
     */
    final int index;

    HistoryResponseListener(HistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.handleHistoryResponse(response, this.index);
    }
}
