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

/**
 * 用户中心的签名请求：查询串按服务器给的方式加密，带 MD5 签名
 */
final class UserRequest extends StringRequest {
    final UserActivity activity;
    final String query;

    UserRequest(UserActivity activity, String url, String query, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.query = query;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Authorization", PrefsUtil.getSecret(activity, "Authorization"));
        return params;
    }

    @Override
    protected Map<String, String> getParams() {
        String str = query + "&t=" + TimeUtil.getTimestamp();
        int mode = PrefsUtil.getInt(activity, Constant.ue, 1);
        String data = null;
        if (mode == 1) {
            data = CipherUtils.encryptToHex(str, PrefsUtil.getSecret(activity, Constant.kd));
        } else if (mode == 2) {
            try {
                data = DesUtil.encrypt(str, PrefsUtil.getSecret(activity, Constant.tb));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 3) {
            data = DataEncoder.encode(PrefsUtil.getSecret(activity, Constant.um), str, PrefsUtil.getSecret(activity, Constant.im));
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("data", data);
        map.put("sign", Md5Encoder.encode(str + "&" + PrefsUtil.getSecret(activity, Constant.yk)));
        return map;
    }
}
