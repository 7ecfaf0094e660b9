/*
 * Forwards each successful Volley response to the one-argument EmpowerActivity.handleResponse,
 * casting the body to String as a StringRequest delivers it.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class EmpowerTextResponseListener implements Response.Listener {
    final EmpowerActivity activity;

    EmpowerTextResponseListener(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.handleResponse((String) response);
    }
}
