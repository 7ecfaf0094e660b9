/*
 * Holds the version string, minimum version and URL an UpdateManager works with; all start null or
 * zero.
 */
package com.cyrano.tvlauncher.tvlive.update;

final class VersionInfo {
    final UpdateManager updateManager;
    float minVersion;
    String url;
    String version;

    VersionInfo(UpdateManager updateManager) {
        this.updateManager = updateManager;
        this.version = null;
        this.minVersion = 0.0f;
        this.url = null;
    }
}
