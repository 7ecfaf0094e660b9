/*
 * Builds a Volley POST login request for HomeActivity. When Volley sends it, getHeaders adds the
 * stored Authorization value encrypted with Constant.d. getParams assembles user name, stored
 * password, mark code and timestamp into one query. That query is encrypted by the scheme
 * encryptType selects and signed with MD5 over the plaintext plus signSalt. User name, password
 * and mark code are all read at send time.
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
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class HomeLoginRequest extends StringRequest {
    final HomeActivity activity;
    final int encryptType;
    final String aesKey;
    final String desKey;
    final String encodeKey;
    final String encodeExtra;
    final String signSalt;

    HomeLoginRequest(HomeActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int encryptType, String aesKey, String desKey, String encodeKey, String encodeExtra, String signSalt) {
        // POST is required because the credentials travel in the form body built by getParams.
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.encryptType = encryptType;
        this.aesKey = aesKey;
        this.desKey = desKey;
        this.encodeKey = encodeKey;
        this.encodeExtra = encodeExtra;
        this.signSalt = signSalt;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", CipherUtils.encryptToHex(PrefsUtil.getString(this.activity, "Authorization", ""), Constant.d));
        return headers;
    }

    @Override
    protected final Map<String, String> getParams() {
        // data stays null if encryptType is not 1, 2 or 3, and the request is still sent.
        String data = null;
        // The password comes from PrefsUtil.getSecret under passWord; the values are joined
        // without URL encoding.
        String query = "user=" + this.activity.userName + "&password=" + PrefsUtil.getSecret(this.activity, "passWord") + "&markcode=" + this.activity.markCode + "&t=" + TimeUtil.getTimestamp();
        // encryptType selects how the query is encrypted into "data"
        if (this.encryptType == 1) {
            data = CipherUtils.encryptToHex(query, this.aesKey);
        } else if (this.encryptType == 2) {
            try {
                data = DesUtil.encrypt(query, this.desKey);
            } catch (Exception e) {
                // On a DES exception only the stack trace is printed; data is left null.
                e.printStackTrace();
            }
        } else if (this.encryptType == 3) {
            data = DataEncoder.encode(this.encodeKey, query, this.encodeExtra);
        }
        // Hashes the plaintext query followed by & and signSalt, e.g.
        // user=u&password=p&markcode=m&t=100&S.
        String sign = Md5Encoder.encode(query + "&" + this.signSalt);
        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("sign", sign);
        return params;
    }
}
