/*
 * Volley error callback that reports any failed history request by posting an empty message with
 * what = 1 to the activity's handler.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class HistoryErrorListener implements ErrorListener {
    final HistoryActivity activity;

    HistoryErrorListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.handler.sendEmptyMessage(1);
    }
}
