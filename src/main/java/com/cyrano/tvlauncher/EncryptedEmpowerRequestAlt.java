/*
 * Builds an empower POST request that sends the stored Authorization token as a header and the
 * fields data and sign as its body. Both maps are produced lazily when Volley calls getHeaders and
 * getParams, not when the object is constructed. The mode field chooses how the "t=" timestamp
 * string is encoded into data, using the AES, DesUtil or DataEncoder path. The sign is computed
 * from the plain timestamp string in every mode.
 */
package com.cyrano.tvlauncher;

import com.android.volley.AuthFailureError;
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

/**
 * Encrypted empower request alternative
 */
final class EncryptedEmpowerRequestAlt extends StringRequest {
    final EmpowerActivity activity;

    /**
     * Only 1, 2 and 3 are handled in getParams; any other number sends data as null.
     */
    final int mode;

    final String aesKey;
    final String rsaKey;
    final String desKey;
    final String desIv;
    final String signSuffix;

    EncryptedEmpowerRequestAlt(EmpowerActivity activity, String name, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode, String aesKey, String rsaKey, String desKey, String desIv, String signSuffix) {
        super(Method.POST, name, listener, errorListener);
        this.activity = activity;
        this.mode = mode;
        this.aesKey = aesKey;
        this.rsaKey = rsaKey;
        this.desKey = desKey;
        this.desIv = desIv;
        this.signSuffix = signSuffix;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        String v = PrefsUtil.getString(activity, "Authorization", "");
        // The stored token is hex ciphertext, decrypted with Constant.d each time the headers are
        // requested.
        String Authorization = CipherUtils.decryptHex(v, Constant.d);
        hashMap.put("Authorization", Authorization);
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        String data = null;

        String time = "t=" + TimeUtil.getTimestamp();

        if (mode == 1) {
            data = CipherUtils.encryptToHex(time, aesKey);
        } else if (mode == 2) {
            try {
                // Any exception is printed and swallowed, so the request is still sent, with a
                // null data value next to a valid sign.
                data = DesUtil.encrypt(time, rsaKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 3) {
            data = DataEncoder.encode(desKey, time, desIv);
        }

        // The sign is the MD5 of the timestamp text, an ampersand and signSuffix. For example,
        // "t=123" with suffix "xyz" gives MD5 of "t=123&xyz".
        String signContent = time + "&" + signSuffix;
        String sign = Md5Encoder.encode(signContent);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data", data);
        paramsMap.put("sign", sign);
        return paramsMap;
    }
}
