/*
 * Volley listener that passes each string response body unchanged to handleResponse on the
 * EmpowerActivity given at construction.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.Listener;

final class EmpowerResponseListener implements Listener<String> {
    final EmpowerActivity empowerActivity;

    EmpowerResponseListener(EmpowerActivity empowerActivity) {
        this.empowerActivity = empowerActivity;
    }

    @Override
    public final void onResponse(String obj) {
        this.empowerActivity.handleResponse(obj);
    }
}
