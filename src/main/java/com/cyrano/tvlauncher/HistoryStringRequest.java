/*
 * Volley POST request for the history screen that sends two form fields. "data" is the query
 * "token=…&t=…" encoded by the scheme that mode selects. "sign" is Md5Encoder's result over the
 * plain query plus signKey. Volley calls getHeaders and getParams itself when sending, so all keys
 * must be supplied to the constructor.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.DesUtil;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

final class HistoryStringRequest extends StringRequest {
    final HistoryActivity activity;
    /**
     * mode selects how "data" is encoded: 1, 2 or 3, and any other value sends data as null.
     */
    final int mode;
    final String key;
    final String aesKey;
    final String rsaKey;
    final String rsaParam;
    final String signKey;
    HistoryStringRequest(HistoryActivity historyActivity, String str, Response.Listener<String> listener, Response.ErrorListener errorListener, int i, String key, String aesKey, String rsaKey, String rsaParam, String signKey) {
        super(Method.POST, str, listener, errorListener);
        this.activity = historyActivity;
        this.mode = i;
        this.key = key;
        this.aesKey = aesKey;
        this.rsaKey = rsaKey;
        this.rsaParam = rsaParam;
        this.signKey = signKey;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map hashMap = new HashMap();
        // The stored Authorization value is decoded with CipherUtils.decryptHex and Constant.d on
        // every send; a missing preference falls back to "" before decoding.
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        String data;
        StringBuilder stringBuilder = new StringBuilder("token=");
        // The token comes from the activity's "ckinfo" preference; if it is absent, StringBuilder
        // appends the text "null".
        stringBuilder.append(this.activity.sharedPreferences.getString("ckinfo", null));
        stringBuilder.append("&t=");
        // The timestamp makes each query, and so each sign, differ between requests.
        stringBuilder.append(TimeUtil.getTimestamp());
        String query = stringBuilder.toString();
        if (this.mode == 1) {
            data = CipherUtils.encryptToHex(query, this.key);
        } else if (this.mode == 2) {
            try {
                // An exception from DesUtil.encrypt is printed, and data is sent as null instead
                // of stopping the request.
                data = DesUtil.encrypt(query, this.aesKey);
            } catch (Exception e) {
                data = null;
                e.printStackTrace();
            }
        } else if (this.mode == 3) {
            data = DataEncoder.encode(this.rsaKey, query, this.rsaParam);
        } else {
            data = null;
        }
        // The sign covers the unencoded query: for example, "token=abc&t=123" signs
        // "token=abc&t=123&" followed by signKey.
        String sign = Md5Encoder.encode(new StringBuilder(String.valueOf(query)).append("&").append(this.signKey).toString());
        Map hashMap = new HashMap();
        hashMap.put("data", data);
        hashMap.put("sign", sign);
        return hashMap;
    }
}
