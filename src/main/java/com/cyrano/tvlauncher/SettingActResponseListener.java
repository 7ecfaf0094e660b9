/*
 * Forwards each successful Volley response body, cast to String, to
 * SettingActActvity.handleResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingActResponseListener implements Response.Listener {
    final SettingActActvity activity;

    SettingActResponseListener(SettingActActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        this.activity.handleResponse((String) response);
    }
}
