/*
 * Volley POST request that sends a token, an fid and a timestamp in encoded form, together with an
 * MD5 sign. The constructor only stores the keys and requestType, and Volley later calls
 * getHeaders and getParams to build the request.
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

final class SettingActRedeemRequest extends StringRequest {
    final SettingActActvity settingActivity;
    final String aesKey;
    final String secondKey;
    final String desKey;
    final int requestType;
    final String fid;
    final String firstKey;
    final String signSalt;

    SettingActRedeemRequest(SettingActActvity settingActActvity, String url, Listener<String> listener, ErrorListener errorListener, String fid, int requestType, String desKey, String aesKey, String firstKey, String secondKey, String signSalt) {
        super(Method.POST, url, listener, errorListener);
        this.settingActivity = settingActActvity;
        this.fid = fid;
        this.requestType = requestType;
        this.desKey = desKey;
        this.aesKey = aesKey;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.signSalt = signSalt;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        // The Authorization value is kept encrypted in preferences under the same name and is
        // decrypted for every request. A missing entry starts from an empty string.
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.settingActivity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        String dataString = null;
        String string = this.settingActivity.preferences.getString("ckinfo", null);
        // The token is read from preferences under ckinfo and becomes the text null when absent.
        // For example: token=abc&fid=7&t= followed by the current timestamp.
        String str2 = "token=" + string + "&fid=" + this.fid + "&t=" + TimeUtil.getTimestamp();
        // Types 1, 2 and 3 each choose one encoder. Any other type, or an exception from type 2,
        // leaves dataString null.
        if (this.requestType == 1) {
            dataString = CipherUtils.encryptToHex(str2, this.desKey);
        } else if (this.requestType == 2) {
            try {
                dataString = DesUtil.encrypt(str2, this.aesKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.requestType == 3) {
            dataString = DataEncoder.encode(this.firstKey, str2, this.secondKey);
        }
        // The sign is taken over the plain query string, not the encoded one, with & and the salt
        // appended.
        str2 = Md5Encoder.encode(str2 + "&" + this.signSalt);
        Map<String, String> hashMap = new HashMap();
        hashMap.put("data", dataString);
        hashMap.put("sign", str2);
        return hashMap;
    }
}
