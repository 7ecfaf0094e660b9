/*
 * Downloads one URL into the app's private files directory, naming the file after the URL's last
 * path segment. When the copy finishes, it passes that file name to the wallpaper activity. The
 * HTTP call blocks, so run belongs on a background thread. Any exception is printed, and the
 * activity is then not notified.
 */
package com.cyrano.tvlauncher;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class FileDownloader implements Runnable {
    final SettingWallpaperActivity activity;
    final String url;

    FileDownloader(SettingWallpaperActivity settingWallpaperActivity, String str) {
        this.activity = settingWallpaperActivity;
        this.url = str;
    }

    @Override
    public final void run() {
        File fileDir = this.activity.context.getFilesDir();
        String fileName = this.url.substring(this.url.lastIndexOf("/") + 1);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // try-with-resources closes the response on every path, including the return after the
        // copy.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(this.url).build()).execute()) {
            // A reported length of 0 skips writing and the callback, while -1 (unknown length)
            // still goes ahead.
            if (response.body().contentLength() != 0) {
                InputStream inputStream = response.body().byteStream();
                // MODE_PRIVATE replaces any existing file with the same name.
                FileOutputStream outputStream = this.activity.context.openFileOutput(fileName, Context.MODE_PRIVATE);
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 only at end of stream, so the callback runs only after every
                    // byte has been written and both streams are closed.
                    if (read == -1) {
                        outputStream.close();
                        inputStream.close();
                        this.activity.onWallpaperDownloaded(fileName);
                        return;
                    }
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
