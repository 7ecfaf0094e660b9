/*
 * Tracks selection changes in the wallpaper grid to scroll it by one row when D-pad moves go past
 * the visible area. lastPosition remembers the previous selection so that row-sized moves (a step
 * of five) can be told apart from moves along a row.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class WallpaperGridScrollListener implements AdapterView.OnItemSelectedListener {
    final SettingWallpaperActivity activity;
    /**
     * Starts at 0, so the first selection is compared against position 0.
     */
    private int lastPosition;

    WallpaperGridScrollListener(SettingWallpaperActivity settingWallpaperActivity) {
        this.activity = settingWallpaperActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Scroll the five-column grid by a row when the selection jumps a row past the visible area
        if (i > this.lastPosition) {
            // Scrolls down only on an exact row step that lands beyond the third visible row and
            // before the last full-row boundary; e.g. with 30 items, first visible 0, a move from
            // 10 to 15 passes (15-0>14, 15<25), but with 23 items the limit is 20, so 20 never
            // scrolls.
            if (i - adapterView.getFirstVisiblePosition() > 14 && i - this.lastPosition == 5 &&
                i < (adapterView.getCount() % 5 == 0 ? adapterView.getCount() - 5 :
                adapterView.getCount() - (adapterView.getCount() % 5))) {
                // Posting defers the scroll until the grid finishes handling the selection change.
                this.activity.gridView.post(new WallpaperScrollDownRunnable(this));
            }
        } else if (i - adapterView.getFirstVisiblePosition() < 5 &&
            this.lastPosition - i == 5 && adapterView.getFirstVisiblePosition() != 0) {
            this.activity.gridView.post(new WallpaperScrollUpRunnable(this));
        }
        // Updated on every selection, including those that cause no scroll.
        this.lastPosition = i;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
