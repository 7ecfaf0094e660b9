/*
 * Scrolls the grid of the listener's activity down by 152 pixels, animated over 500 milliseconds.
 */
package com.cyrano.tvlauncher;

final class TvStationScrollDownRunnable implements Runnable {
    final TvStationItemSelectedListener listener;

    TvStationScrollDownRunnable(TvStationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.gridView.smoothScrollBy(152, 500);
    }
}
