/*
 * POST string request for the search screen that builds its form body from a timestamp query. The
 * type passed at construction picks one of three encoders for that query. The same query joined
 * with signSuffix is MD5-hashed into the sign field. Each request also carries an Authorization
 * header, made by encrypting the stored preference value with a constant key.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.DesUtil;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

final class SearchStringRequest extends StringRequest {
    final SearchActivity activity;
    final String data;
    final String extra;
    final String key;
    final String secret;
    final String signSuffix;
    final int type;

    SearchStringRequest(SearchActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int type, String key, String secret, String data, String extra, String signSuffix) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.type = type;
        this.key = key;
        this.secret = secret;
        this.data = data;
        this.extra = extra;
        this.signSuffix = signSuffix;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        // The preference is read on every header build and falls back to an empty string before
        // encryption.
        headers.put("Authorization", CipherUtils.encryptToHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        String encrypted = null;
        // The timestamp is taken once, so the encrypted data and the sign describe the same query.
        String query = "t=" + TimeUtil.getTimestamp();
        // the request type selects how the timestamp query is encoded
        if (this.type == 1) {
            encrypted = CipherUtils.encryptToHex(query, this.key);
        } else if (this.type == 2) {
            try {
                encrypted = DesUtil.encrypt(query, this.secret);
            } catch (Exception e) {
                // A type other than 1, 2 or 3, or a DES failure, leaves encrypted null, and it is
                // still put as data.
                e.printStackTrace();
            }
        } else if (this.type == 3) {
            encrypted = DataEncoder.encode(this.data, query, this.extra);
        }
        String sign = Md5Encoder.encode(query + "&" + this.signSuffix);
        Map<String, String> params = new HashMap();
        params.put("data", encrypted);
        params.put("sign", sign);
        return params;
    }
}
