/*
 * Sends a Volley POST request whose form body holds the given data and sign strings. Its
 * Authorization header comes from a value stored in the activity's preferences and passed through
 * CipherUtils.decryptHex. Volley calls getHeaders and getParams while it performs the request, so
 * the stored value is read when the request is sent, not when it is built.
 */
package com.cyrano.tvlauncher;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

final class HomeNoticeRequest extends StringRequest {
    final HomeActivity activity;

    final String data;
    final String sign;

    /**
     * The listeners get the response string or the error, and data and sign are kept only to be
     * sent as form fields.
     */
    HomeNoticeRequest(HomeActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String data, String sign) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.data = data;
        this.sign = sign;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        // Reading the preference through the activity ties the header to that activity's context.
        String v = PrefsUtil.getString(activity, "Authorization", "");
        String Authorization = CipherUtils.decryptHex(v, Constant.d);
        hashMap.put("Authorization", Authorization);
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data", data);
        paramsMap.put("sign", sign);
        return paramsMap;
    }
}
