/*
 * Receives Volley request failures on behalf of a SettingActActvity and holds a reference to that
 * activity.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingActUserErrorListener implements Response.ErrorListener {
    final SettingActActvity activity;

    SettingActUserErrorListener(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
