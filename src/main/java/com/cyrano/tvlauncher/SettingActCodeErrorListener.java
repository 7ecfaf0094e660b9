/*
 * Volley error callback for a settings-activity request; it keeps a reference to that activity and
 * receives the request's VolleyError.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingActCodeErrorListener implements Response.ErrorListener {
    final SettingActActvity settingActivity;

    SettingActCodeErrorListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
