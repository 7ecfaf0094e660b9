/*
 * Volley success listener that hands the raw response string straight to the activity's
 * handleResponse, doing no parsing itself.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class EmpowerResponseListener3 implements Response.Listener<String> {
    final EmpowerActivity activity;

    EmpowerResponseListener3(EmpowerActivity empowerActivity) {
        this.activity = empowerActivity;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.handleResponse(str);
    }
}
