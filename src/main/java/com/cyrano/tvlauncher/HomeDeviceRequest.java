/*
 * Builds a Volley POST whose header carries an Authorization token decrypted from preferences. Its
 * form sends a MAC-based login, encrypted in one of three ways and signed with MD5. Volley calls
 * getHeaders and getParams while preparing the request, so the timestamp and the stored token are
 * read at that point, not at construction.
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
import com.cyrano.tvlauncher.utils.NetworkAddress;

import java.util.HashMap;
import java.util.Map;

final class HomeDeviceRequest extends StringRequest {
    final HomeActivity activity;
    final int mode;
    final String key;
    final String secondKey;
    final String rsaKey;
    final String rsaSecret;
    final String signKey;
    HomeDeviceRequest(HomeActivity activity, String string, Response.Listener listener, Response.ErrorListener errorListener, int mode, String key, String secondKey, String rsaKey, String rsaSecret, String signKey) {
        super(Method.POST, string, listener, errorListener);
        this.activity = activity;
        this.mode = mode;
        this.key = key;
        this.secondKey = secondKey;
        this.rsaKey = rsaKey;
        this.rsaSecret = rsaSecret;
        this.signKey = signKey;
    }

    @Override
    public Map<String, String> getHeaders(){
        Map<String, String> params = new HashMap<String, String>();
        // The stored value is decrypted before use; when the Authorization preference is absent,
        // the empty default is what gets decrypted.
        String token = CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d);
        params.put("Authorization", token);
        return params;
    }

    @Override
    protected Map<String, String> getParams() {
        String time = TimeUtil.getTimestamp();
        String user = NetworkAddress.getMacAddress();
        // User, password and markcode all carry the same MAC address value.
        String password = NetworkAddress.getMacAddress();
        String mark = NetworkAddress.getMacAddress();
        String loginData = "user=" + user + "&password=" + password + "&markcode="+ mark +"&t=" + time;
        // The form is encrypted with the cipher selected by mode and signed with MD5
        String data = null;
        // A mode other than 1, 2 or 3, or a DES exception in mode 2, leaves data null while sign
        // is still sent.
        if (mode == 1) {
            data = CipherUtils.encryptToHex(loginData, key);
        } else if (mode == 2) {
            try {
                data = DesUtil.encrypt(loginData, secondKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 3) {
            data = DataEncoder.encode(rsaKey, loginData, rsaSecret);
        }
        // The signature covers the plaintext form rather than the encrypted data, with an
        // ampersand and signKey appended.
        String sign = Md5Encoder.encode(loginData + "&" + signKey);
        Map<String, String> map = new HashMap<String, String>();
        map.put("data", data);
        map.put("sign", sign);
        return map;
    }
}
