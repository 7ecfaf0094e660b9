/*
 * Volley error listener that forwards each failed request's VolleyError to the video player
 * activity's handleError, which handles any recovery.
 */
package com.cyrano.tvlauncher.vod;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VideoPlayerErrorListener
        implements Response.ErrorListener {

    final VideoPlayerActivity activity;

    VideoPlayerErrorListener(VideoPlayerActivity videoplayeractivity) {
        activity = videoplayeractivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        activity.handleError(volleyerror);
    }
}
