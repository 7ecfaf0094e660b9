package com.cyrano.tvlauncher;

/**
 * 墙纸网格上移一行
 */
final class WallpaperScrollUpRunnable implements Runnable {
    final WallpaperGridScrollListener listener;

    WallpaperScrollUpRunnable(WallpaperGridScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.gridView.smoothScrollBy(-152, 500);
    }
}
