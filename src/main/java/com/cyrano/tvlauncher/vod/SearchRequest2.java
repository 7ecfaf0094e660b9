/*
 * A Volley POST request for the search screen that adds an Authorization header and form
 * parameters. The header is read from stored preferences, defaulting to an empty string, and
 * decrypted with CipherUtils under Constant.d. The body carries a timestamp, a key derived from it
 * and the device SDK level.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

final class SearchRequest2 extends StringRequest {
    final SearchActivity activity;

    SearchRequest2(SearchActivity activity, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, str, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        String time = TimeUtil.getTimestamp();
        hashMap.put("time", time);
        // The timestamp is both the input and the key, so the key depends on the time field alone.
        hashMap.put("key", CipherUtils.encryptToHex(time, time));
        hashMap.put("os", Integer.toString(Build.VERSION.SDK_INT));
        return hashMap;
    }
}
