package com.cyrano.tvlauncher;

final class ScrollBackRunnable implements Runnable {
    final TvStationItemSelectedListener owner;

    ScrollBackRunnable(TvStationItemSelectedListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        owner.activity.gridView.smoothScrollBy(-152, 500);
    }
}
