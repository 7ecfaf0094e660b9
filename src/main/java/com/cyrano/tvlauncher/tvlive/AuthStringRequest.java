/*
 * Volley string request that adds an HTTP Basic Authorization header to every call, built from a
 * fixed credential string. The player is kept as a field, but the code here does not use it.
 */
package com.cyrano.tvlauncher.tvlive;

import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AuthStringRequest extends StringRequest {

    final TVLivePlayer player;

    AuthStringRequest(TVLivePlayer player, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.player = player;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();

        // NO_WRAP stops Base64 from inserting line breaks, which would break the header value.
        headers.put("Authorization", "Basic " + new String(Base64.encode(
                "USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP)));

        return headers;
    }
}
