/*
 * Sends the settings screen's code request as a Volley form POST. Its Authorization header is
 * decrypted from the saved preference. Its body pairs an encoded timestamp with an MD5 sign; the
 * encoding (hex cipher, DES, or a two-key encoder) is picked by mode. All keys are set once in the
 * constructor, and the maps are built fresh whenever Volley asks for them.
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

final class SettingActCodeRequest extends StringRequest {
	SettingActCodeRequest(SettingActActvity settingActivity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,int mode, String key1,
                      String key2, String key3, String key4, String signSecret) {
		super(Method.POST, url, listener, errorListener);
        this.settingActivity = settingActivity;
        this.mode = mode;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.signSecret = signSecret;
	}

	final SettingActActvity settingActivity;
    final int mode;
    final String key1;
    final String key2;
    final String key3;
    final String key4;
    final String signSecret;

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // No saved value yields an empty string, still passed on for decryption.
        String authorization = PrefsUtil.getString(settingActivity, "Authorization", "");
        headers.put("Authorization", CipherUtils.decryptHex(authorization, Constant.d));
        return headers;
    }

    @Override
    protected Map<String,String> getParams(){
        String data = null;
        // Input for both data and sign, e.g. "t=12345" when the timestamp is 12345.
        String time = "t=" + TimeUtil.getTimestamp();
        // mode picks how the payload is encoded
        if (mode == 1) {
            data = CipherUtils.encryptToHex(time, key1);
        } else if (mode == 2) {
            try {
                data = DesUtil.encrypt(time, key2);
            } catch (Exception e) {
                // A thrown exception is only printed, leaving data null.
                e.printStackTrace();
            }
        } else if (mode == 3) {
            // This encoder wraps the text with two keys rather than one.
            data = DataEncoder.encode(key3, time, key4);
        }
        // Signs the unencoded timestamp, so mode never changes it: "t=12345" with secret s hashes
        // "t=12345&s".
        String sign = Md5Encoder.encode(time + "&" + signSecret);
        Map<String, String> params = new HashMap<>();
        // Null whenever mode is not 1, 2 or 3.
        params.put("data", data);
        params.put("sign", sign);

        return params;
    }
}
