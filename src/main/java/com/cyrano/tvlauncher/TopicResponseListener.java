/*
 * Volley success callback that replaces the topic activity's list with the response data and binds
 * a new adapter for it to the list view.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response.Listener;
import com.cyrano.tvlauncher.adapter.TopicAdapter;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.vod.domain.VodTypeInfo;

import java.util.ArrayList;

final class TopicResponseListener implements Listener {
    final TopicActivity activity;

    TopicResponseListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        VodTypeInfo topicActivity = (VodTypeInfo) obj;
        if (topicActivity != null) {
            // The raw cast throws ClassCastException if getData returns a list that is not an
            // ArrayList.
            this.activity.topicList = (ArrayList) topicActivity.getData();
            this.activity.topicAdapter = new TopicAdapter(this.activity.context, this.activity.topicList);
            this.activity.topicListView.setAdapter(this.activity.topicAdapter);
            return;
        }
        // A null response only logs a debug message, and the current list and adapter stay
        // unchanged.
        LogUtils.debug("applog", "获取数据失败!");
    }
}
