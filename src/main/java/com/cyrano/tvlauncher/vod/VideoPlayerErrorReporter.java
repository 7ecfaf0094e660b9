/*
 * Volley error callback that forwards the VolleyError unchanged to the video player activity's
 * onRequestError.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VideoPlayerErrorReporter implements Response.ErrorListener {
    final VideoPlayerActivity activity;

    VideoPlayerErrorReporter(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.onRequestError(error);
    }
}
