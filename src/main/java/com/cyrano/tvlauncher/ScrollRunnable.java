package com.cyrano.tvlauncher;

final class ScrollRunnable implements Runnable {
    final TvStationItemSelectedListener listener;

    ScrollRunnable(TvStationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.gridView.smoothScrollBy(152, 500);
    }
}
