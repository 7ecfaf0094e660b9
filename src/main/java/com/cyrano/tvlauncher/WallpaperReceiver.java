/*
 * Receives a wallpaper choice by broadcast, persists the file name under "wallpaperFileName",
 * applies it through the home activity and shows a success toast.
 */
package com.cyrano.tvlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class WallpaperReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    WallpaperReceiver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("wallpaperFileName");
        // A broadcast without the file name extra is ignored, leaving the saved wallpaper
        // unchanged.
        if (stringExtra == null) {
            return;
        }
        // commit writes synchronously, so the saved name is stored before setWallpaper runs and
        // the toast appears.
        this.activity.sharedPreferences.edit().putString("wallpaperFileName", stringExtra).commit();
        this.activity.setWallpaper(stringExtra);
        ToastUtils.showToast(context, R.string.Wallpaper_replacement_successful,
            R.drawable.toast_smile);
    }
}
