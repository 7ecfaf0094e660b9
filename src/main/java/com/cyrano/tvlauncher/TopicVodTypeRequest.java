/*
 * Gson request that fetches VodTypeInfo for the topic screen, attaching the decrypted
 * Authorization header. getParams fills data, sign, time, key and os in that order and reuses one
 * local variable for all of them, so each put must follow its own assignment.
 */
package com.cyrano.tvlauncher;

import android.os.Build;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;

import java.util.HashMap;
import java.util.Map;

final class TopicVodTypeRequest extends GsonRequest<VodTypeInfo> {
    final TopicActivity activity;

    TopicVodTypeRequest(TopicActivity activity, String url, Class<VodTypeInfo> clazz, Response.Listener<VodTypeInfo> listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        String v = PrefsUtil.getString(activity, "Authorization", "");
        String Authorization = CipherUtils.decryptHex(v, Constant.d);
        hashMap.put("Authorization", Authorization);
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        String dataContent;

        // If hashing or encoding throws, the exception is only logged and the map has no data
        // entry, while the other four fields are still added.
        try {
            String UIDMd5 = Md5Encoder.encode(Constant.c);
            String DeviceId = Md5Encoder.encode(Constant.d);

            dataContent = DataEncoder.encode(UIDMd5, DeviceId, Constant.c);
            params.put("data", dataContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sign is the Base64 of buildSign's output for Constant.c. Flag 0 is Base64.DEFAULT,
        // which ends the encoded text with a line break.
        dataContent = Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), 0);
        params.put("sign", dataContent);
        dataContent = TimeUtil.getTimestamp();
        params.put("time", dataContent);
        // The key is the timestamp encrypted with that same timestamp string as its key, so time
        // and key always come from one reading of the clock.
        dataContent = CipherUtils.encryptToHex(dataContent, dataContent);
        params.put("key", dataContent);
        // The os field is the device API level as a decimal string, such as "29".
        dataContent = Integer.toString(Build.VERSION.SDK_INT);
        params.put("os", dataContent);
        return params;
    }
}
