/*
 * Runs one file download off the main thread, saving the file under the player's internal files
 * directory and passing the code to FileDownloader, which reports through the player's main
 * handler.
 */
package com.cyrano.tvlauncher.tvlive;

import com.cyrano.tvlauncher.tvlive.download.FileDownloader;

import java.io.File;

final class DownloadThread extends Thread {
    public String url;
    final TVLivePlayer player;
    /**
     * The caller picks this message code, for example 4 for the channel XML.
     */
    private int what = 0;
    private String fileName = "";

    public DownloadThread(TVLivePlayer tVLivePlayer, String url, String fileName, int what) {
        this.player = tVLivePlayer;
        this.url = url;
        this.fileName = fileName;
        this.what = what;
    }

    public final void run() {
        new FileDownloader(this.player.mainHandler).download(this.player.getFilesDir() + File.separator + this.fileName, this.url, this.player.getApplicationContext(), this.what);
    }
}
