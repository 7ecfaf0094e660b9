/*
 * Runnable that queries the package manager with no flags and stores the list of installed
 * packages in the HomeActivity's installedPackages field.
 */
package com.cyrano.tvlauncher;

final class InstalledPackagesLoader implements Runnable {
    final HomeActivity homeActivity;

    InstalledPackagesLoader(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        this.homeActivity.installedPackages = this.homeActivity.getPackageManager().getInstalledPackages(0);
    }
}
