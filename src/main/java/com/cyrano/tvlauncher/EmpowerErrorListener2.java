/*
 * Volley error listener bound to an EmpowerActivity; its onErrorResponse body is empty, so an
 * error delivered here triggers no action.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class EmpowerErrorListener2 implements ErrorListener {
    final EmpowerActivity empowerActivity;

    EmpowerErrorListener2(EmpowerActivity empowerActivity) {
        this.empowerActivity = empowerActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
