/*
 * Loads the program guide for one channel on a background thread and hands it to the player on the
 * UI thread. The constructor clears the now, next and later texts, shows the current channel's
 * name, and builds the URL from the server host, the channel id and a fixed suffix. doInBackground
 * downloads the body and parses it as a flat JSON object into an EpgList of key/value items.
 * onPostExecute passes the result to showEpg, which may receive null.
 */
package com.cyrano.tvlauncher.tvlive;

import android.os.AsyncTask;
import android.util.Log;

import com.cyrano.tvlauncher.tvlive.model.EpgItem;
import com.cyrano.tvlauncher.tvlive.model.EpgList;
import com.cyrano.tvlauncher.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class EpgLoadTask extends AsyncTask {
    final TVLivePlayer player;
    private final String baseUrl;
    private final String fileSuffix;
    private String url;

    /**
     * Writes to the player's text views, so it must run on the UI thread, and currentChannel must
     * be non-null.
     */
    public EpgLoadTask(TVLivePlayer player, String channelId) {
        this.player = player;
        this.baseUrl = player.serverHost + "/live/epg/";
        this.fileSuffix = ".xml";

        this.player.epgChannelText.setText(this.player.currentChannel.getName());
        this.player.epgNowText.setText("");
        this.player.epgNextText.setText("");
        this.player.epgLaterText.setText("");
        this.url = (this.baseUrl + channelId + this.fileSuffix);
    }

    private EpgList fetchEpgList() {
        String resp = "";
        EpgList epgList = null;
        try {
            URL requestUrl = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();

            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);

            InputStream is = conn.getInputStream();
            ByteArrayOutputStream arrayOut = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
            while (true) {
                int cnt = is.read(buffer);
                if (cnt == -1)
                    break;
                arrayOut.write(buffer, 0, cnt);
            }
            is.close();
            arrayOut.close();
            byte[] r = arrayOut.toByteArray();
            // The body is decoded only after all bytes are collected, so a multi-byte UTF-8
            // character split across two chunks stays intact.
            resp = new String(r, "UTF-8");
        } catch (ProtocolException e) {
            Log.e("TVLivePlayer", "doInBackground" + e.toString());
            e.printStackTrace();
        } catch (MalformedURLException e) {
            Log.e("TVLivePlayer", "doInBackground" + e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("TVLivePlayer", "doInBackground" + e.toString());
            e.printStackTrace();
        }
        // After any network error resp is still empty, so the JSON constructor throws and the
        // method returns null rather than an empty list.
        try {
            JSONObject json = new JSONObject(resp);
            Iterator<String> keys = json.keys();

            epgList = new EpgList();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each top-level key becomes one EpgItem, in the object's iteration order, and
                // non-string values are turned into their text form.
                String value = json.getString(key);

                EpgItem item = new EpgItem();
                item.setKey(key);
                item.setValue(value);
                epgList.getItems().add(item);
            }
        } catch (JSONException e) {
            Log.e("weibo", "doInBackground" + e.toString());
            e.printStackTrace();
        }

        LogUtils.debug("TVLivePlayer", "return mEpgs=" + epgList);
        return epgList;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchEpgList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        this.player.showEpg((EpgList) result);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
