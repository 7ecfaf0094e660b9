/*
 * Downloads a file over HTTP into the app's private storage and then passes the saved path to
 * ToastUtils.installApk. run names the local file after the URL's last path segment and streams
 * the response body in 8 KB chunks. When a Handler is supplied, it posts the running byte count as
 * message 1002 after each chunk. A non-200 status skips the download, and an exception prints its
 * stack trace; neither case tries to install.
 */
package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class ApkDownloadTask implements Runnable
{
    final Handler handler;
    final Context context;
    final String url;

    ApkDownloadTask(String apkUrl, Context context, Handler handler)
    {
        url = apkUrl;
        this.context = context;
        this.handler = handler;
    }

    public final void run()
    {
        int i = url.lastIndexOf("/");
        String str1 = url.substring(i + 1);
        try
        {
            // Spaces are percent-encoded only for the request; the saved file name keeps them as
            // they are.
            String str2 = url.replaceAll(" ", "%20");
            HttpGet localHttpGet = new HttpGet(str2);
            HttpResponse localHttpResponse = new DefaultHttpClient().execute(localHttpGet);
            if (localHttpResponse.getStatusLine().getStatusCode() == 200)
            {
                InputStream localInputStream = localHttpResponse.getEntity().getContent();
                float f = 0.0F;
                // MODE_PRIVATE overwrites any existing file of the same name.
                FileOutputStream localFileOutputStream = context.openFileOutput(str1, Context.MODE_PRIVATE);
                byte[] arrayOfByte = new byte[8192];
                while (true)
                {
                    int j = localInputStream.read(arrayOfByte);
                    if (j == -1)
                        break;
                    if (handler != null)
                    {
                        // f is a running total rather than a chunk size, so receivers see growing
                        // values such as 8192, 16384 and so on, boxed as Float.
                        f += j;
                        Message localMessage = handler.obtainMessage(1002, Float.valueOf(f));
                        localMessage.sendToTarget();
                    }
                    localFileOutputStream.write(arrayOfByte, 0, j);
                }
                localFileOutputStream.close();
                localInputStream.close();
                // This runs only after both streams are closed, so the installer reads a complete
                // file.
                ToastUtils.installApk(context, context.getFileStreamPath(str1).getPath());
            }
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }
}
