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
    final String vodNamePrefix;

    VideoReportRequest(VideoPlayerActivity videoplayeractivity, String s, Response.Listener listener, Response.ErrorListener errorlistener, String s1, String s2, String s3, String s4) {
        super(Method.POST, s, listener, errorlistener);
        activity = videoplayeractivity;
        vodNamePrefix = s1;
        line = s2;
        vodName = s3;
        vodNameSuffix = s4;
    }
    final String vodNameSuffix;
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
        hashmap.put("account", vodNamePrefix);
        hashmap.put("line", line);
        hashmap.put("url", activity.formattedUrl);
        hashmap.put("vodname", (new StringBuilder(String.valueOf(vodName))).append("-").append(vodNameSuffix).toString());
        return hashmap;
    }
}
