/*
 * Volley success callback that handles a non-null Wallpaper whose code is the string "200". It
 * stores that response's data list on SettingWallpaperActivity and binds it to wallpaperGrid
 * through a new WallpaperGridAdapter. Any other response leaves the grid and the stored wallpapers
 * as they were.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.cyrano.tvlauncher.adapter.WallpaperGridAdapter;
import com.cyrano.tvlauncher.domain.Wallpaper;

final class WallpaperResponseListener implements Response.Listener<Wallpaper> {
	final SettingWallpaperActivity settingWallpaperActivity;

	WallpaperResponseListener(SettingWallpaperActivity settingWallpaperActivity) {
		this.settingWallpaperActivity = settingWallpaperActivity;
	}

	@Override
	public void onResponse(Wallpaper wallpaper) {
		if (wallpaper != null && "200".equals(wallpaper.getCode())) {
			settingWallpaperActivity.wallpapers = wallpaper.getData();
			settingWallpaperActivity.wallpaperGrid.setAdapter(new WallpaperGridAdapter(settingWallpaperActivity.context,
					settingWallpaperActivity.wallpapers));
		}
	}
}
