/*
 * Runnable that downloads one image over HTTP and stores the decoded result in the HomeActivity's
 * bitmap field. It builds a URL from the string given at construction and sends an Authorization
 * header. The header value is the stored "Authorization" preference passed through
 * CipherUtils.decryptHex with a constant key. A malformed URL or an I/O failure prints the stack
 * trace and returns early.
 */
package com.cyrano.tvlauncher;

import android.graphics.BitmapFactory;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class BitmapLoader implements Runnable {
    final HomeActivity homeActivity;
    final String url;

    BitmapLoader(HomeActivity homeActivity, String str) {
        this.homeActivity = homeActivity;
        this.url = str;
    }

    @Override
    public final void run() {
        InputStream inputStream;
        URL url;
        try {
            url = new URL(this.url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // The preference defaults to the empty string when absent, and the result of
            // decryptHex becomes the header value.
            httpURLConnection.setRequestProperty("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.homeActivity, "Authorization", ""), Constant.d));
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            inputStream = httpURLConnection.getInputStream();
            // BitmapFactory.decodeStream returns null when the bytes cannot be decoded, so the
            // field can end up null even without an exception.
            this.homeActivity.bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
    }
}
