/*
 * Smoothly scrolls the activity's grid view, reached through the stored scroll listener, by 152
 * pixels over 500 milliseconds.
 */
package com.cyrano.tvlauncher;

final class WallpaperScrollDownRunnable implements Runnable {
    final WallpaperGridScrollListener listener;

    WallpaperScrollDownRunnable(WallpaperGridScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.gridView.smoothScrollBy(152, 500);
    }
}
