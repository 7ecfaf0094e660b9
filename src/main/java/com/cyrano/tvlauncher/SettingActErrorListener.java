/*
 * Volley error listener bound to a SettingActActvity instance; its onErrorResponse body is empty,
 * so request errors cause no action here.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class SettingActErrorListener implements ErrorListener {
    final SettingActActvity settingActivity;

    SettingActErrorListener(SettingActActvity settingActActvity) {
        this.settingActivity = settingActActvity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
