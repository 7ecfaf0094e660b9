/*
 * Volley POST request that sends the activity's stored token and a timestamp as an encrypted
 * "data" field plus an MD5 "sign" field, along with an Authorization header read from preferences.
 * The encryption scheme is chosen by requestType, with keys given at construction: 1 uses
 * CipherUtils with the DES key, 2 uses DesUtil with aesKey, 3 uses DataEncoder with secret and iv,
 * and any other type sends null data. Volley calls getHeaders and getParams when it builds the
 * request.
 */
package com.cyrano.tvlauncher;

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

final class TopicRequest extends StringRequest {
    final TopicActivity activity;
    /**
     * Only the values 1, 2 and 3 produce a payload; any other value leaves "data" null.
     */
    final int requestType;
    final String key;
    final String aesKey;
    final String secret;
    final String iv;
    final String signSalt;

    TopicRequest(TopicActivity topicActivity, String str, Response.Listener<String> listener,
            Response.ErrorListener errorListener, int requestType, String desKey, String aesKey,
            String secretKey, String ivKey, String signSalt) {
        super(Method.POST, str, listener, errorListener);
        this.activity = topicActivity;
        this.requestType = requestType;
        this.key = desKey;
        this.aesKey = aesKey;
        this.secret = secretKey;
        this.iv = ivKey;
        this.signSalt = signSalt;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // The stored Authorization value is hex-decrypted with a constant key before it is sent.
        params.put("Authorization",
                CipherUtils.decryptHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return params;
    }

    @Override
    protected final Map<String, String> getParams() {
        // The plaintext looks like "token=abc&t=<timestamp>"; if no ckinfo is stored, string
        // concatenation writes the text "null" as the token.
        String dataString = "token=" + this.activity.sharedPreferences.getString("ckinfo", null)
                + "&t=" + TimeUtil.getTimestamp();
        // The payload is encrypted with the scheme selected by requestType
        String secret;
        if (this.requestType == 1) {
            secret = CipherUtils.encryptToHex(dataString, this.key);
        } else if (this.requestType == 2) {
            try {
                // On an encryption failure the stack trace is printed and "data" becomes null, but
                // the request is still sent.
                secret = DesUtil.encrypt(dataString, this.aesKey);
            } catch (Exception e) {
                e.printStackTrace();
                secret = null;
            }
        } else if (this.requestType == 3) {
            secret = DataEncoder.encode(this.secret, dataString, this.iv);
        } else {
            secret = null;
        }
        // The signature covers the plaintext, not the ciphertext, with "&" and the salt appended,
        // e.g. MD5 of "token=abc&t=123&" followed by the salt.
        String sign = Md5Encoder.encode(new StringBuilder(String.valueOf(dataString)).append("&")
                .append(this.signSalt).toString());
        Map<String, String> data = new HashMap<>();
        data.put("data", secret);
        data.put("sign", sign);
        return data;
    }
}
