package com.cyrano.tvlauncher;

import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.network.GsonRequest;
import com.cyrano.tvlauncher.domain.TVStation;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PreferenceUtils;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TvStationRequest extends GsonRequest<TVStation> {
    final TvStationActivity activity;
    TvStationRequest(TvStationActivity activity, String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        String token = CipherUtils.decrypt(PreferenceUtils.getString(activity, "Authorization", ""), Constant.SECRET_KEY);
        params.put("Authorization", token);
        return params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        try {
            String iv = Md5Encoder.encode(Constant.APP_CODE);
            String key = Md5Encoder.encode(Constant.SECRET_KEY);
            String formData = DataEncoder.encrypt(iv, key, Constant.APP_CODE);
            params.put("data", formData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = ToastUtils.makeSign(Constant.APP_CODE);
        params.put("sign", Base64.encodeToString(sign.getBytes(), 0));
        params.put("time", TimeUtil.getTimestamp());
        String signTmp = CipherUtils.encrypt(TimeUtil.getTimestamp(), TimeUtil.getTimestamp());
        params.put("key", signTmp);
        return params;
    }
}
