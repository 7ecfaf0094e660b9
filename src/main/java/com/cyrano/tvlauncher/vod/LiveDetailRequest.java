/*
 * Volley request, parsed with Gson into VideoDetailInfo, for a live item's details; it holds the
 * live player activity so it can read stored preferences. Headers carry an Authorization value
 * read from preferences and decrypted with a constant key. The body params bundle an encoded data
 * field, a Base64 sign, a timestamp, a key derived from that timestamp and the device SDK level.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Build;
import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.domain.VideoDetailInfo;

import java.util.HashMap;
import java.util.Map;

final class LiveDetailRequest extends GsonRequest<VideoDetailInfo> {

    final LivePlayerActivity activity;

    LiveDetailRequest(LivePlayerActivity liveplayeractivity, String s, Class class1, Response.Listener listener, Response.ErrorListener errorlistener) {
        super(s, class1, listener, errorlistener);
        activity = liveplayeractivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashmap = new HashMap();
        // Preferences are read through the activity, so it must still be a usable Context when
        // Volley asks for headers.
        hashmap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
        return hashmap;
    }

    @Override
    protected final Map<String, String> getParams() {
        HashMap hashmap = new HashMap();
        try {
            // If encoding throws, the trace is printed and the map simply has no data entry, while
            // the remaining fields are still added.
            hashmap.put("data", DataEncoder.encode(Md5Encoder.encode(Constant.c), Md5Encoder.encode(Constant.d), Constant.c));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sign = ToastUtils.buildSign(Constant.c);
        hashmap.put("sign", Base64.encodeToString(sign.getBytes(), 0));
        String time = TimeUtil.getTimestamp();
        hashmap.put("time", time);
        // The timestamp serves as both input and key, so each getParams call yields a fresh time
        // and key pair.
        String key = CipherUtils.encryptToHex(time, time);
        hashmap.put("key", key);

        // os is the numeric Android API level written as a decimal string.
        hashmap.put("os", Integer.toString(Build.VERSION.SDK_INT));
        return hashmap;
    }
}
