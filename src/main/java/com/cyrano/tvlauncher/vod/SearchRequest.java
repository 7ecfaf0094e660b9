/*
 * POST request for the search screen whose body carries an encrypted token payload and an MD5
 * signature. getParams builds a raw string from the stored ckinfo token and a timestamp, encrypts
 * it with one of three ciphers chosen by mode, using keys passed to the constructor, and signs the
 * raw string together with a separate secret. Headers carry the stored Authorization value
 * decrypted with a constant key.
 */
package com.cyrano.tvlauncher.vod;

import android.content.SharedPreferences;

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

final class SearchRequest extends StringRequest {

    final SearchActivity activity;
    final int mode;
    final String secondKey;
    final String thirdKey;
    final String fourthKey;
    final String signSecret;
    final String firstKey;
    /**
     * mode picks the cipher: firstKey serves mode 1, secondKey mode 2, thirdKey and fourthKey mode
     * 3, and signSecret is used only for the signature.
     */
    SearchRequest(SearchActivity searchactivity, String s, Response.Listener listener, Response.ErrorListener errorlistener, int i, String s1, String s2, String s3, String s4, String s5) {
        super(Method.POST, s, listener, errorlistener);
        activity = searchactivity;
        mode = i;
        firstKey = s1;
        secondKey = s2;
        thirdKey = s3;
        fourthKey = s4;
        signSecret = s5;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashmap = new HashMap();
        hashmap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
        return hashmap;
    }

    @Override
    protected final Map<String, String> getParams() {
        SharedPreferences prefs = activity.prefs;
        // A missing ckinfo preference is appended as the text null, giving
        // token=null&t=<timestamp>.
        String raw = (new StringBuilder("token=")).append(prefs.getString("ckinfo", null)).append("&t=").append(TimeUtil.getTimestamp()).toString();
        String data = null;

        // mode selects the cipher applied to the token payload
        if (mode == 1) {
            data = CipherUtils.encryptToHex(raw, firstKey);
        } else if (mode == 2) {
            try {
                data = DesUtil.encrypt(raw, secondKey);
            } catch (Exception e) {
                // When DES throws, or when mode is not 1, 2 or 3, data stays null and is still put
                // into the map.
                e.printStackTrace();
            }
        } else if (mode == 3) {
            data = DataEncoder.encode(thirdKey, raw, fourthKey);
        }

        // The signature hashes the plaintext raw string joined by & to signSecret, not the
        // encrypted data.
        String sign = Md5Encoder.encode((new StringBuilder(String.valueOf(raw))).append("&").append(signSecret).toString());
        HashMap hashmap = new HashMap();

        hashmap.put("data", data);
        hashmap.put("sign", sign);
        return hashmap;
    }
}
