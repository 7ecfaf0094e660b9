package com.cyrano.tvlauncher.tvlive;

import com.cyrano.tvlauncher.tvlive.download.FileDownloader;

import java.io.File;

final class DownloadThread extends Thread {
    public String url;
    final TVLivePlayer player;
    private int type = 0;
    private String fileName = "";

    public DownloadThread(TVLivePlayer tVLivePlayer, String str, String str2, int i) {
        this.player = tVLivePlayer;
        this.url = str;
        this.fileName = str2;
        this.type = i;
    }

    public final void run() {
        new FileDownloader(this.player.mainHandler).download(this.player.getFilesDir() + File.separator + this.fileName, this.url, this.player.getApplicationContext(), this.type);
    }
}
