/*
 * Volley POST request for the VOD details screen that sends the saved token and a timestamp. The
 * Authorization header is read from preferences and decrypted with Constant.d. The body holds that
 * text encrypted by the scheme chosen by mode, plus an MD5 sign over the plain text joined to
 * signSecret.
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

final class VodDetailsRequest extends StringRequest {
    final VodDetailsActivity activity;
    final int mode;
    final String key;
    final String rsaKey;
    final String payloadKey;
    final String payloadSalt;
    final String signSecret;

    VodDetailsRequest(VodDetailsActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int mode, String key, String rsaKey, String payloadKey, String payloadSalt, String signSecret) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.mode = mode;
        this.key = key;
        this.rsaKey = rsaKey;
        this.payloadKey = payloadKey;
        this.payloadSalt = payloadSalt;
        this.signSecret = signSecret;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        String data;
        // If ckinfo is not stored, getString returns null and string concatenation turns it into
        // the text "token=null".
        String plain = "token=" + this.activity.sp.getString("ckinfo", null) + "&t=" + TimeUtil.getTimestamp();
        int mode = this.mode;
        // Modes 1 to 3 choose CipherUtils, DesUtil or DataEncoder with their own keys. Any other
        // mode, or an exception from DesUtil, sends a null data value.
        if (mode == 1) {
            data = CipherUtils.encryptToHex(plain, this.key);
        } else if (mode == 2) {
            try {
                data = DesUtil.encrypt(plain, this.rsaKey);
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
        } else {
            data = mode == 3 ? DataEncoder.encode(this.payloadKey, plain, this.payloadSalt) : null;
        }
        // Signed over the unencrypted text, so the sign does not depend on which mode encrypted
        // data.
        String sign = Md5Encoder.encode(plain + "&" + this.signSecret);
        HashMap<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("sign", sign);
        return params;
    }
}
