/*
 * Passes the string body of a successful Volley response, with an extra string fixed at
 * construction, to EmpowerActivity.handleResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class EmpowerResponseListener2 implements Response.Listener {
    final EmpowerActivity activity;
    final String extra;

    EmpowerResponseListener2(EmpowerActivity activity, String extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast relies on the request delivering a String, as a StringRequest does.
        this.activity.handleResponse((String) response, this.extra);
    }
}
