/*
 * Builds a Volley POST request for a check-in call. The headers carry an Authorization value read
 * from preferences and decrypted with CipherUtils. The form body holds two fields: the
 * token-and-timestamp string encrypted with the scheme chosen by encryptMode, and an MD5 signature
 * over the unencrypted string.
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

final class SettingActCheckInRequest extends StringRequest {
    final String cipherKey;
    /**
     * Selects the cipher: 1 uses cipherKey, 2 uses desKey, and 3 uses encoderKey with
     * encoderExtra.
     */
    final int encryptMode;
    final SettingActActvity activity;
    final String desKey;
    final String signKey;
    final String encoderKey;
    final String encoderExtra;

    SettingActCheckInRequest(SettingActActvity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int encryptMode, String cipherKey, String desKey, String encoderKey, String encoderExtra, String signKey) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.encryptMode = encryptMode;
        this.cipherKey = cipherKey;
        this.desKey = desKey;
        this.encoderKey = encoderKey;
        this.encoderExtra = encoderExtra;
        this.signKey = signKey;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        // A missing preference falls back to the empty string before decryption.
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        String encrypt = null;
        // If ckinfo is absent, string concatenation writes the literal text null as the token; the
        // timestamp is taken anew each time getParams runs.
        String str = "token=" + this.activity.preferences.getString("ckinfo", null) + "&t=" + TimeUtil.getTimestamp();
        // Encrypt the payload with the scheme selected by encryptMode
        switch (this.encryptMode) {
            case 1:
                encrypt = CipherUtils.encryptToHex(str, this.cipherKey);
                break;
            case 2:
                try {
                    encrypt = DesUtil.encrypt(str, this.desKey);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 3:
                encrypt = DataEncoder.encode(this.encoderKey, str, this.encoderExtra);
                break;
            default:
                encrypt = null;
                break;
        }
        // The signature covers the plaintext joined with signKey, for example token=abc&t=123&
        // followed by signKey, not the encrypted data.
        String encode = Md5Encoder.encode(new StringBuilder(String.valueOf(str)).append("&").append(this.signKey).toString());
        Map hashMap = new HashMap();
        // data is null when the mode is not 1, 2 or 3, or when the DES call throws.
        hashMap.put("data", encrypt);
        hashMap.put("sign", encode);
        return hashMap;
    }
}
