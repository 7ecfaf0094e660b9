package com.cyrano.tvlauncher;

final class ScrollRunnable2 implements Runnable {
    final WallpaperGridScrollListener listener;

    ScrollRunnable2(WallpaperGridScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.gridView.smoothScrollBy(152, 500);
    }
}
