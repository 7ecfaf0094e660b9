package com.cyrano.tvlauncher.view;

import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.Rot13Util;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class ServiceParamsRequest extends StringRequest {
    final MyService service;

    ServiceParamsRequest(MyService paramService, String paramString, Response.Listener<String> paramListener, Response.ErrorListener paramErrorListener) {
        super(Method.POST, paramString, paramListener, paramErrorListener);
        this.service = paramService;
    }

    @Override
    protected final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(Constant.Y, DataEncoder.encode(Md5Encoder.encode(Constant.c),
                CipherUtils.decryptHex(com.cyrano.tvlauncher.utils.PrefsUtil.getString(this.service, Constant.Y,
                        ""), Constant.d), Constant.c));
        hashMap.put(Constant.j, DataEncoder.encode(Md5Encoder.encode(Constant.c), new String(
                Base64.decode(Rot13Util.rot13(new String(Base64.decode(Api.encodedParamJ, 1))), 1)), Constant.c));
        hashMap.put(Constant.l, DataEncoder.encode(Md5Encoder.encode(Constant.c), new String(
                Base64.decode(Rot13Util.rot13(new String(Base64.decode(Api.encodedParamL, 1))), 1)), Constant.c));
        hashMap.put(Constant.s, DataEncoder.encode(Md5Encoder.encode(Constant.c),
                CipherUtils.decryptHex(com.cyrano.tvlauncher.utils.PrefsUtil.getString(this.service, Constant.s,
                        ""),
                        Constant.d), Constant.c));
        hashMap.put(Constant.bs, DataEncoder.encode(Md5Encoder.encode(Constant.c),
                CipherUtils.decryptHex(com.cyrano.tvlauncher.utils.PrefsUtil.getString(this.service, Constant.bs,
                        ""),
                        Constant.d), Constant.c));
        hashMap.put(Constant.o, DataEncoder.encode(Md5Encoder.encode(Constant.c), Rot13Util.rot13(Constant.jn), Constant.c));
        hashMap.put(Constant.r, Base64.encodeToString(Rot13Util.rot13(Constant.c).getBytes(), 0));

        return hashMap;
    }
}
