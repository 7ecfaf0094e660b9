/*
 * Volley error handler that shows the same toast for every failed request. It then logs only
 * timeouts and authentication failures; other error types produce just the toast.
 */
package com.cyrano.tvlauncher.tvlive;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class RequestErrorListener implements Response.ErrorListener {

    final TVLivePlayer player;

    RequestErrorListener(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(this.player, "亲爱的用户,您后台配置的数据有误!",
                R.drawable.toast_shut);

        // A timeout logs a fixed message, while an AuthFailureError includes the error text in the
        // log.
        if (error instanceof TimeoutError)
            LogUtils.error("TVLivePlayer", "请求超时");
        else if ((error instanceof AuthFailureError))
            LogUtils.error("TVLivePlayer", "AuthFailureError=" + error.toString());
    }
}
