/*
 * POST request that reports playback from the video player. The body names the account, the line,
 * the activity's current formatted URL and a combined title. The header carries the stored
 * Authorization value decrypted with a constant key.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

final class VideoReportRequest extends StringRequest {

    final VideoPlayerActivity activity;
    final String account;

    VideoReportRequest(VideoPlayerActivity videoplayeractivity, String s, Response.Listener listener, Response.ErrorListener errorlistener, String account, String line, String vodName, String episodeTitle) {
        super(Method.POST, s, listener, errorlistener);
        activity = videoplayeractivity;
        this.account = account;
        this.line = line;
        this.vodName = vodName;
        this.episodeTitle = episodeTitle;
    }
    final String episodeTitle;
    final String vodName;
    final String line;

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashmap = new HashMap();
        hashmap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
        return hashmap;
    }

    @Override
    protected final Map<String, String> getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("account", account);
        hashmap.put("line", line);
        // url is read from the activity when getParams runs, not at construction, so it reflects
        // formattedUrl at that moment.
        hashmap.put("url", activity.formattedUrl);
        // vodname joins name and episode with a hyphen, so Movie and Ep 3 give Movie-Ep 3; a null
        // part becomes the text null.
        hashmap.put("vodname", (new StringBuilder(String.valueOf(vodName))).append("-").append(episodeTitle).toString());
        return hashmap;
    }
}
