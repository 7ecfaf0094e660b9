/*
 * Builds a Volley POST request for SplashActivity that sends the current timestamp and a key
 * derived from it. The header carries the stored Authorization value through
 * CipherUtils.encryptToHex with Constant.d, and the body pairs time with that time encrypted under
 * itself.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

final class SplashTimeKeyRequest extends StringRequest {
    final SplashActivity activity;

    SplashTimeKeyRequest(SplashActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", CipherUtils.encryptToHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read once so both fields are built from the same value.
        String time = TimeUtil.getTimestamp();
        params.put("time", time);
        // The time is both plaintext and key, so the server can repeat encryptToHex(time, time) on
        // the received time and compare it with key.
        params.put("key", CipherUtils.encryptToHex(time, time));
        return params;
    }
}
