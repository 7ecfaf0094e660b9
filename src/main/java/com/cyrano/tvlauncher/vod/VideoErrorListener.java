/*
 * Volley error callback held by the video player activity; its body is empty, so a failed request
 * causes no reaction here.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class VideoErrorListener implements ErrorListener {
    final VideoPlayerActivity activity;

    VideoErrorListener(VideoPlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
