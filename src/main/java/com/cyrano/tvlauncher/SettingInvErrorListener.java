/*
 * Volley error callback for SettingInvActivity requests whose onErrorResponse body is empty, so a
 * failed request runs no code here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingInvErrorListener implements Response.ErrorListener {
    final SettingInvActivity activity;

    SettingInvErrorListener(SettingInvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
