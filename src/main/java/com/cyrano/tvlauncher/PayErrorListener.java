/*
 * Volley error callback for EmpowerActivity requests; it keeps the activity reference but does
 * nothing with the error.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PayErrorListener implements Response.ErrorListener {
    final EmpowerActivity activity;

    PayErrorListener(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
