package com.cyrano.tvlauncher.utils;

final class ProcessThread extends Thread {

    final UploadServer server;
    final String text;

    ProcessThread(UploadServer uploadServer, String str) {
        this.server = uploadServer;
        this.text = str;
    }

    @Override
    public final void run() {
        super.run();
        new TextProcessor(this.server.context).process(this.text);
    }
}
