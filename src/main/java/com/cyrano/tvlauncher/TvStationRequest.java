/*
 * Gson-backed Volley request for TVStation data. Its headers and form fields come from fixed
 * constants and the current time rather than from per-request input. getHeaders adds an
 * Authorization token decrypted from preferences, and getParams builds the data, sign, time and
 * key fields.
 */
package com.cyrano.tvlauncher;

import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.domain.TVStation;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TvStationRequest extends GsonRequest<TVStation> {
    final TvStationActivity activity;
    TvStationRequest(TvStationActivity activity, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        String token = CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d);
        params.put("Authorization", token);
        return params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        try {
            // The iv and key passed to DataEncoder are MD5 digests of Constant.c and Constant.d.
            // If this step throws, data is left out of the map, but sign, time and key are still
            // added.
            String iv = Md5Encoder.encode(Constant.c);
            String key = Md5Encoder.encode(Constant.d);
            String formData = DataEncoder.encode(iv, key, Constant.c);
            params.put("data", formData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = ToastUtils.buildSign(Constant.c);
        // The sign field is Base64 of buildSign's result in the platform default charset; flag 0
        // is Base64.DEFAULT, which adds line breaks to the output.
        params.put("sign", Base64.encodeToString(sign.getBytes(), 0));
        String time = TimeUtil.getTimestamp();
        params.put("time", time);
        // The timestamp is encrypted using itself as the key and sent as key next to the plain
        // time value.
        String signTmp = CipherUtils.encryptToHex(time, time);
        params.put("key", signTmp);
        return params;
    }
}
