// Stand-in for Baidu CyberPlayer's BVideoView: a plain android.widget.VideoView (plays with Android's MediaPlayer)
// whose Baidu-style listeners (used by tvlive's Player*Listener / PlaybackCompletionListener) are mapped onto
// VideoView's prepared/info (701/702 passed through)/error/completion callbacks. setDecodeMode and showCacheInfo
// are accepted and ignored: Android's MediaPlayer picks its own decoder. Errors are always reported to VideoView
// as handled, so VideoView never pops its own "can't play" dialog.
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BVideoView extends VideoView {

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private int videoWidth;
    private int videoHeight;

    public BVideoView(Context context) {
        super(context);
        hookCallbacks();
    }

    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hookCallbacks();
    }

    public BVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hookCallbacks();
    }

    private void hookCallbacks() {
        super.setOnPreparedListener(mp -> {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (preparedListener != null) preparedListener.onPrepared();
        });
        super.setOnCompletionListener(mp -> {
            if (completionListener != null) completionListener.onCompletion();
        });
        super.setOnErrorListener((mp, what, extra) -> {
            if (errorListener != null) errorListener.onError(what, extra);
            return true;
        });
        super.setOnInfoListener((mp, what, extra) ->
                infoListener != null && infoListener.onInfo(what, extra));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setVideoPath(String path) {
        videoWidth = 0;
        videoHeight = 0;
        super.setVideoPath(path);
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        videoWidth = 0;
        videoHeight = 0;
    }

    /** Width of the current video in pixels, known once prepared (0 before). */
    public int getVideoWidth() {
        return videoWidth;
    }

    /** Height of the current video in pixels, known once prepared (0 before). */
    public int getVideoHeight() {
        return videoHeight;
    }

    /** Ignored: Android's MediaPlayer chooses hardware or software decoding itself. */
    public void setDecodeMode(int mode) {
    }

    /** Ignored: there is no on-screen cache info to show. */
    public void showCacheInfo(boolean show) {
    }
}
