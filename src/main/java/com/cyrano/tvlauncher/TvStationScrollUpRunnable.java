/*
 * Smoothly scrolls the owning activity's grid view up by 152 pixels over 500 milliseconds; the
 * negative distance makes it scroll upward.
 */
package com.cyrano.tvlauncher;

final class TvStationScrollUpRunnable implements Runnable {
    final TvStationItemSelectedListener owner;

    TvStationScrollUpRunnable(TvStationItemSelectedListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        owner.activity.gridView.smoothScrollBy(-152, 500);
    }
}
