/*
 * Runnable that, when run, asks the reporter's player activity to schedule again using that
 * activity's own delay value.
 */
package com.cyrano.tvlauncher.vod;

final class DelayedTaskRunnable implements Runnable {

    final PlayHistoryReporter reporter;

    DelayedTaskRunnable(PlayHistoryReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        reporter.activity.schedule(reporter.activity.delay);
    }
}
