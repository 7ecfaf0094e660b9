/*
 * POST request whose form body holds a token-and-timestamp string encrypted by one of three
 * ciphers chosen by type, plus an MD5 signature over the plain string. The Authorization header is
 * decrypted from preferences each time Volley asks for headers. Keys, the cipher type and the
 * signing secret are set once in the constructor and stay fixed for the request's life.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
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

final class SignedStringRequest2 extends StringRequest {
    final String keyA;
    final String keyB;
    final String keyC;
    final String keyD;
    final EmpowerActivity activity;
    final String signSecret;
    final int type;

    SignedStringRequest2(EmpowerActivity empowerActivity, String str, Listener listener, ErrorListener errorListener, int i, String str2, String str3, String str4, String str5, String str6) {
        // Method 1 is Volley's POST, so getParams supplies the form body.
        super(1, str, listener, errorListener);
        this.activity = empowerActivity;
        this.type = i;
        this.keyA = str2;
        this.keyB = str3;
        this.keyC = str4;
        this.keyD = str5;
        this.signSecret = str6;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        // A missing Authorization preference falls back to the empty string before decryption.
        headers.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        String encodeData = null;
        // The plain text has the form token=<ckinfo>&t=<timestamp>. A missing ckinfo is
        // concatenated as the literal text null.
        String str = "token=" + this.activity.sharedPreferences.getString("ckinfo", null) + "&t=" + TimeUtil.getTimestamp();
        // type selects the cipher used for the payload
        if (this.type == 1) {
            encodeData = CipherUtils.encryptToHex(str, this.keyA);
        } else if (this.type == 2) {
            try {
                encodeData = DesUtil.encrypt(str, this.keyB);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.type == 3) {
            encodeData = DataEncoder.encode(this.keyC, str, this.keyD);
        }
        // The signature is the MD5 of the plain string plus & and signSecret. It is computed the
        // same way whichever cipher was used.
        String sign = Md5Encoder.encode(str + "&" + this.signSecret);
        Map<String, String> param = new HashMap();
        param.put("data", encodeData);
        param.put("sign", sign);
        return param;
    }
}
