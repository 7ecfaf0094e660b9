/*
 * Scroll listener for the wallpaper grid that calls SettingWallpaperActivity.onGridEnd whenever
 * the last item is on screen.
 */
package com.cyrano.tvlauncher;

import android.widget.AbsListView;

final class WallpaperScrollListener implements AbsListView.OnScrollListener {
    final SettingWallpaperActivity activity;

    WallpaperScrollListener(SettingWallpaperActivity paramSettingWallpaperActivity) {
        super();
        activity = paramSettingWallpaperActivity;
    }

    /**
     * Arguments are first visible index, visible count and total count; with 30 items and 8
     * visible, index 22 triggers since 22 >= 30 - 8, and the call repeats on each event while the
     * end shows.
     */
    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
        // Reached the end of the list
        if (paramInt1 >= paramInt3 - paramInt2)
            activity.onGridEnd();
    }

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
