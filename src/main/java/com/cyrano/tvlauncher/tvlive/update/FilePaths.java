/*
 * Groups the File locations tied to one UpdateManager. The constructor leaves every path null, so
 * each one must be assigned before it is used.
 */
package com.cyrano.tvlauncher.tvlive.update;

import java.io.File;

final class FilePaths {
    final UpdateManager updateManager;
    File backupFile;
    File dir;
    File extractDir;
    File libFile;
    File partFile;
    File soFile;
    File tempFile;
    File versionFile;

    FilePaths(UpdateManager updateManager) {
        this.updateManager = updateManager;
        this.dir = null;
        this.versionFile = null;
        this.libFile = null;
        this.tempFile = null;
        this.backupFile = null;
        this.extractDir = null;
        this.soFile = null;
        this.partFile = null;
    }
}
