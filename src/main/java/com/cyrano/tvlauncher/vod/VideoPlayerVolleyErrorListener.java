/*
 * Second Volley error callback for the video player. Like the error reporter, it passes the error
 * straight to onRequestError.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VideoPlayerVolleyErrorListener implements Response.ErrorListener {
    final VideoPlayerActivity activity;

    VideoPlayerVolleyErrorListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.onRequestError(error);
    }
}
