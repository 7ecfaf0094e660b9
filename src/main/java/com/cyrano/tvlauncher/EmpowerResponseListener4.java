/*
 * Volley success callback that hands the raw string body of an EmpowerActivity request straight to
 * the activity's handleResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class EmpowerResponseListener4 implements Response.Listener<String> {
    final EmpowerActivity activity;

    EmpowerResponseListener4(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.handleResponse(response);
    }
}
