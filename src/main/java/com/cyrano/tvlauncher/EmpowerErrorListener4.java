/*
 * Volley error callback for EmpowerActivity requests whose onErrorResponse body is empty, so a
 * failed request triggers no code here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmpowerErrorListener4 implements Response.ErrorListener {
    final EmpowerActivity activity;

    EmpowerErrorListener4(EmpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
