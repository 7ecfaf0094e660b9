package com.cyrano.tvlauncher.utils;

final class InstallThread extends Thread {

    final UploadServer server;
    final String path;

    InstallThread(UploadServer uploadServer, String path) {
        this.server = uploadServer;
        this.path = path;
    }

    @Override
    public final void run() {
        super.run();
        new ApkInstaller(this.server.context).install(this.path);
    }
}
