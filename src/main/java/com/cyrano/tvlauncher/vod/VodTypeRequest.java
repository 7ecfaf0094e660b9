/*
 * Builds a POST whose body holds a timestamp, encrypted by one of three schemes chosen by type,
 * plus an MD5 signature. The constructor only stores the keys and secrets. getParams uses them
 * each time Volley asks for the body, so each call takes a new timestamp.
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

final class VodTypeRequest extends StringRequest {

    final VodTypeActivity activity;
    final int type;
    final String aesKey;
    final String desKey;
    final String rawData;
    final String cryptoKey;
    final String signSecret;

    VodTypeRequest(VodTypeActivity a, String s, Response.Listener listener, Response.ErrorListener errorlistener, int i, String s1, String s2, String s3, String s4, String s5) {
        super(Method.POST, s, listener, errorlistener);
        activity = a;
        type = i;
        aesKey = s1;
        desKey = s2;
        rawData = s3;
        cryptoKey = s4;
        signSecret = s5;
    }

    public final Map getHeaders() {
        HashMap hashmap = new HashMap();
        hashmap.put("Authorization", CipherUtils.encryptToHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
        return hashmap;
    }


    protected final Map getParams() {
        String s = (new StringBuilder("t=")).append(TimeUtil.getTimestamp()).toString();
        String s1;
        // Any type other than 1 to 3, or an exception from DES, leaves data null in the map.
        if(type == 1)
            s1 = CipherUtils.encryptToHex(s, aesKey);
        else if(type == 2)
            try {
                s1 = DesUtil.encrypt(s, desKey);
            } catch (Exception e) {
                e.printStackTrace();
                s1 = null;
            }
        else if(type == 3) {
            s1 = DataEncoder.encode(rawData, s, cryptoKey);
        } else {
            s1 = null;
        }
        // s is overwritten only after data has used the plain text. sign is the MD5 of that text,
        // then "&", then signSecret: for a timestamp T, it is the MD5 of "t=T&" followed by the
        // secret.
        s = Md5Encoder.encode((new StringBuilder(String.valueOf(s))).append("&").append(signSecret).toString());
        HashMap hashmap = new HashMap();
        hashmap.put("data", s1);
        hashmap.put("sign", s);
        return hashmap;
    }
}
