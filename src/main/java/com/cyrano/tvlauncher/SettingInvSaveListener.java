/*
 * Volley success listener that passes the raw response of the save request to the activity's
 * handleSaveResponse unchanged.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class SettingInvSaveListener implements Response.Listener<String> {
    final SettingInvActivity activity;

    SettingInvSaveListener(SettingInvActivity settingInvActivity) {
        this.activity = settingInvActivity;
    }

    @Override
    public final void onResponse(String str) {
        this.activity.handleSaveResponse(str);
    }
}
