/*
 * Volley success listener that keeps the position it was created for and passes each response
 * string, together with that position, to TopicActivity.onTopicResponse.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;

final class TopicResponseListener2 implements Response.Listener<String> {
    final TopicActivity activity;
    final int position;
    TopicResponseListener2(TopicActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(String result) {
        activity.onTopicResponse(result, position);
    }
}
