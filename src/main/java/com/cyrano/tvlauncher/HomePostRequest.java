/*
 * Volley POST request for HomeActivity that sends a data string and its signature as form
 * parameters. Volley calls getHeaders and getParams while sending, so the Authorization header is
 * read from preferences and decrypted at send time rather than at construction.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

final class HomePostRequest extends StringRequest {
    final HomeActivity homeActivity;
    final String requestData;
    final String signature;

    HomePostRequest(HomeActivity homeActivity2, String str, Response.Listener listener, Response.ErrorListener errorListener, String str2, String str3) {
        // Method 1 is Volley's Request.Method.POST, which makes getParams become the form-encoded
        // body.
        super(1, str, listener, errorListener);
        this.homeActivity = homeActivity2;
        this.requestData = str2;
        this.signature = str3;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.homeActivity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("data", this.requestData);
        hashMap.put("sign", this.signature);
        return hashMap;
    }
}
