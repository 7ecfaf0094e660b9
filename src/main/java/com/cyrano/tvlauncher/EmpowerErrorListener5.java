/*
 * Volley error callback for EmpowerActivity requests; its body is empty, so a failed request
 * produces no toast, log or retry here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmpowerErrorListener5 implements Response.ErrorListener {
    final EmpowerActivity empowerActivity;

    EmpowerErrorListener5(EmpowerActivity empowerActivity2) {
        this.empowerActivity = empowerActivity2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
