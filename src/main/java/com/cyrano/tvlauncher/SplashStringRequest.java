/*
 * Volley POST string request that SplashActivity sends with a caller-supplied Authorization header
 * and a fixed set of form parameters. Volley calls getHeaders and getParams when it sends the
 * request. Each call builds a fresh map, and the timestamp parameter is read at that moment.
 */
package com.cyrano.tvlauncher;

import android.util.Base64;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class SplashStringRequest extends StringRequest {
    final SplashActivity splashActivity;
    final String authorization;

    /**
     * str is the target URL and str2 the Authorization header value, kept exactly as passed.
     */
    SplashStringRequest(SplashActivity splashActivity, String str, Listener<String> listener, ErrorListener errorListener, String str2) {
        super(Method.POST, str, listener, errorListener);
        this.splashActivity = splashActivity;
        this.authorization = str2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("Authorization", this.authorization);
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        // key combines MD5 digests of two constants with a third constant through
        // DataEncoder.encode.
        hashMap.put("key", DataEncoder.encode(Md5Encoder.encode(Constant.d), Md5Encoder.encode(Constant.b), Constant.c));
        // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a newline, and that
        // newline is part of the sent sign.
        hashMap.put("sign", Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), 0));
        hashMap.put("t", TimeUtil.getTimestamp());
        hashMap.put("ios", "new2");
        return hashMap;
    }
}
