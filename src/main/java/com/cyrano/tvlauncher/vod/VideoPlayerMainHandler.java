/*
 * Turns integer message codes posted to the player screen into actions on the VideoPlayerActivity
 * it holds: closing the player, restarting or switching streams, toggling the loading bar,
 * controls, notice marquee and logo, and handing a chosen URL to the video view. It keeps no state
 * beyond that activity reference; each case reads or writes activity fields, and a few post
 * follow-up messages to the activity's handlers.
 */
package com.cyrano.tvlauncher.vod;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyrano.tvlauncher.EmpowerActivity;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.domain.VodUrlList;
import com.ysxsbk.dazhong.R;

final class VideoPlayerMainHandler extends Handler {
    final VideoPlayerActivity activity;

    VideoPlayerMainHandler( VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 2:
                LogUtils.debug("VideoPlayerActivity", "mPlayerStatus=" + String.valueOf(this.activity.playerState));
                // Playback is stopped only once the player has left the idle state; finish() runs
                // either way.
                if (this.activity.playerState != PlayerState.PLAYER_IDLE) {
                    this.activity.videoView.stopPlayback();
                }
                this.activity.finish();
                return;
            case 8:
                this.activity.refreshPlayback();
                return;
            case 9:
                // message.obj must be a VodUrlList; any other object throws ClassCastException,
                // and null fails on getUrl().
                VodUrlList vodUrlList = (VodUrlList) message.obj;
                this.activity.videoUrl = vodUrlList.getUrl();
                this.activity.playerState = PlayerState.PLAYER_IDLE;
                // Dropping any queued 4 before sending a new one leaves at most one 4 pending, so
                // repeated URL updates trigger a single start.
                if (this.activity.playHandler.hasMessages(4)) {
                    this.activity.playHandler.removeMessages(4);
                }
                this.activity.playHandler.sendEmptyMessage(4);
                return;
            case 16:
                this.activity.prepareEpisode(this.activity.currentIndex);
                return;
            case 17:
                // delayHandler may be null, in which case only the reload steps run.
                if (this.activity.delayHandler != null) {
                    this.activity.delayHandler.removeCallbacks(this.activity.delayRunnable);
                }
                this.activity.loadingBar.setVisibility(View.VISIBLE);
                this.activity.releasePlayer();
                this.activity.requestPlayUrl();
                return;
            case 18:
                this.activity.loadingBar.setVisibility(View.GONE);
                this.activity.showControls();
                return;
            case 19:
                this.activity.loadingBar.setProgress(0);
                return;
            case 20:
                this.activity.setVideoScale(VideoPlayerActivity.selectedScale);
                return;
            case 24:
                this.activity.showControls();
                return;
            case 35:
                this.activity.startActivity(new Intent(this.activity, EmpowerActivity.class));
                this.activity.finish();
                // The toast text is the expiry string, then trialTime, then the end string, shown
                // after the authorization screen is launched.
                ToastUtils.showToast(this.activity, this.activity.getString(R.string.Try_to_see_expired) + this.activity.trialTime + this.activity.getString(R.string.end), R.drawable.toast_err);
                return;
            case 36:
                this.activity.noticeText.setSelected(true);
                // A repeat limit of -1 keeps the marquee scrolling until the layout is hidden.
                this.activity.noticeText.setMarqueeRepeatLimit(-1);
                this.activity.noticeText.startScroll();
                // Stored seconds become milliseconds: 5 gives 5000 ms, while a missing key gives
                // 0, so 37 is queued at once.
                this.activity.handler.sendEmptyMessageDelayed(37, PrefsUtil.getInt(this.activity, "Vod_Notice_end_time", 0) * 1000);
                return;
            case 37:
                this.activity.noticeLayout.setVisibility(View.GONE);
                return;
            case 38:
                this.activity.hideLogo();
                return;
            case 39:
                // The text "null" is treated like an empty URL and falls back to the bundled logo;
                // logoUrl itself must not be null.
                if (this.activity.logoUrl.equals("null") || this.activity.logoUrl.equals("")) {
                    this.activity.logoView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.sm_logo));
                    this.activity.logoView.setVisibility(View.VISIBLE);
                } else {
                    this.activity.loadLogo();
                }
                return;
            case 40:
                this.activity.webView.stopLoading();
                this.activity.webView.setWebViewClient(null);
                this.activity.webLoadCount = 0;
                // A non-empty directUrl takes priority over playUrl for playback, while
                // formattedUrl is always built from playUrl.
                this.activity.videoView.setVideoPath(ToastUtils.formatUrl(VideoPlayerActivity.directUrl.equals("") ? this.activity.playUrl : VideoPlayerActivity.directUrl), this.activity.headers);
                this.activity.formattedUrl = ToastUtils.formatUrl(this.activity.playUrl);
                // With an empty playUrl no message 1 is sent; codes not listed in the switch are
                // ignored.
                if (!this.activity.playUrl.equals("")) {
                    this.activity.playHandler.sendEmptyMessage(1);
                    return;
                }
        }
    }
}
