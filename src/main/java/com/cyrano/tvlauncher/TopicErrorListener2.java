/*
 * On any Volley failure, posts an empty message with what 1 to the topic activity's handler and
 * drops the VolleyError itself.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败时通知处理器
 */
final class TopicErrorListener2 implements Response.ErrorListener {
    final TopicActivity activity;

    TopicErrorListener2(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.handler.sendEmptyMessage(1);
    }
}
