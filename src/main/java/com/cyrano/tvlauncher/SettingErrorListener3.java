/*
 * Volley error callback for SettingActActvity requests; it stores the activity reference but takes
 * no action on a failure.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingErrorListener3 implements Response.ErrorListener {
    final SettingActActvity activity;

    SettingErrorListener3(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
