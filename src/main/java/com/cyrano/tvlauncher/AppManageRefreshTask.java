/*
 * Runnable that reloads AppManageActivity's app list and then refreshes its display, in that order
 * so the update sees the newly loaded list.
 */
package com.cyrano.tvlauncher;

final class AppManageRefreshTask implements Runnable {
    final AppManageActivity activity;

    AppManageRefreshTask(AppManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppManageActivity.loadAppList(this.activity);
        AppManageActivity.updateAppList(this.activity);
    }
}
