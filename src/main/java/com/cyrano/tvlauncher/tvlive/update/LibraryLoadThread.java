/*
 * Extracts and loads the library for the manager's current version on a background thread, then
 * posts 1005 to the manager's handler on success or 6 on any exception.
 */
package com.cyrano.tvlauncher.tvlive.update;

final class LibraryLoadThread extends Thread {
    final UpdateManager updateManager;

    LibraryLoadThread(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public final void run() {
        super.run();
        try {
            // If either step throws, message 1005 is skipped.
            UpdateManager.loadLibrary(this.updateManager, UpdateManager.extractLibrary(this.updateManager.versionInfo.version));
            this.updateManager.handler.sendEmptyMessage(1005);
        } catch (Exception e) {
            e.printStackTrace();
            this.updateManager.handler.sendEmptyMessage(6);
        }
    }
}
