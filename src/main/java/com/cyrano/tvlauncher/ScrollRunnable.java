package com.cyrano.tvlauncher;

final class ScrollRunnable implements Runnable {
    final TvStationItemSelectedListener listener;

    ScrollRunnable(TvStationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.recyclerView.smoothScrollBy(152, 500);
    }
}
