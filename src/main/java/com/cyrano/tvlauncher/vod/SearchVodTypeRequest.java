/*
 * Gson request that loads VodTypeInfo for the search screen and carries the same encrypted
 * Authorization header as the search string request. Its parameters are built from fixed constants
 * plus the current timestamp and SDK level, so calls differ only in time, key and os.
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
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;

import java.util.HashMap;
import java.util.Map;

final class SearchVodTypeRequest extends GsonRequest<VodTypeInfo> {
    final SearchActivity activity;

    SearchVodTypeRequest(SearchActivity activity, String url, Class<VodTypeInfo> cls, Response.Listener<VodTypeInfo> listener, Response.ErrorListener errorListener) {
        super(url, cls, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("Authorization", CipherUtils.encryptToHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        try {
            // An encoding failure is only logged, so the body then lacks a data entry.
            params.put("data", DataEncoder.encode(Md5Encoder.encode(Constant.c), Md5Encoder.encode(Constant.d), Constant.c));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("sign", Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), 0));
        // The timestamp is read once and used as the time field, and as both text and key for the
        // key field.
        String time = TimeUtil.getTimestamp();
        params.put("time", time);
        params.put("key", CipherUtils.encryptToHex(time, time));
        // Sends the numeric API level as text; for example, level 28 becomes "28".
        params.put("os", Integer.toString(Build.VERSION.SDK_INT));
        return params;
    }
}
