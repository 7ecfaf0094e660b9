package com.cyrano.tvlauncher.view;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.Rot13Util;
import com.cyrano.tvlauncher.utils.ToastUtils;

public final class ConfigRequestHandler extends Handler {
    final JSONService service;

    public ConfigRequestHandler(JSONService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            return;
        }
        String url = PrefsUtil.getSecret(service, Constant.s) + Rot13Util.rot13(new String(Base64.decode(Constant.vg, 1)));
        service.requestQueue.add(new StringRequest(url, new ConfigResponseListener(this,
                service), new ConfigErrorListener(this)));
    }
}
