/*
 * Volley error listener for the wallpaper screen that takes no action, so a failed request leaves
 * the screen as it was.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingWallpaperErrorListener implements Response.ErrorListener {
    final SettingWallpaperActivity activity;

    SettingWallpaperErrorListener(SettingWallpaperActivity settingWallpaperActivity) {
        this.activity = settingWallpaperActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
