/*
 * Volley success callback that hands each response string unchanged to the video player activity's
 * handleResponse.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;

final class VideoPlayerResponseListener implements Response.Listener<String> {
    final VideoPlayerActivity activity;

    VideoPlayerResponseListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.handleResponse(response);
    }
}
