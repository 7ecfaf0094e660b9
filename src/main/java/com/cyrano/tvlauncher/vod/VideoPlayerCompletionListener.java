/*
 * Decides what the video player does when an episode ends. It marks the player idle and wakes any
 * thread waiting on playerLock, stops the progress messages, then acts on the activity's flags. A
 * pending next or previous request moves the index and posts message 17. A pause flag is just
 * cleared. Otherwise, unless the activity is being destroyed, it moves on to the following episode
 * or closes the player after the last one. The static playIndex is kept equal to currentIndex.
 */
package com.cyrano.tvlauncher.vod;

import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class VideoPlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    final VideoPlayerActivity activity;

    VideoPlayerCompletionListener( VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        LogUtils.debug("VideoPlayerActivity", "onCompletion中Thread=" + Thread.currentThread().getName());
        // The state change and notify happen under playerLock, so a woken thread sees PLAYER_IDLE.
        synchronized (this.activity.playerLock) {
            this.activity.playerState = PlayerState.PLAYER_IDLE;
            this.activity.playerLock.notify();
            LogUtils.debug("VideoPlayerActivity", "onCompletion");
        }
        this.activity.progressHandler.removeMessages(5);
        LogUtils.debug("VideoPlayerActivity", "onCompletion");
        if (this.activity.isNext.booleanValue()) {
            // size() > currentIndex + 1 means a later episode exists; e.g. with 3 episodes at
            // index 1, 3 > 2 and the index becomes 2, while at index 2 playback stops and the
            // activity finishes.
            if (this.activity.videoList.size() > this.activity.currentIndex + 1) {
                this.activity.resetPlayState();
                this.activity.currentIndex++;
                VideoPlayerActivity.playIndex = this.activity.currentIndex;
                this.activity.updateEpisodeInfo();
                this.activity.retryCount = 0;
                this.activity.handler.sendEmptyMessage(17);
            } else {
                this.activity.videoView.stopPlayback();
                this.activity.finish();
            }
            // Cleared in both branches, so the next completion is not taken as another skip.
            this.activity.isNext = Boolean.FALSE;
        } else if (this.activity.isLast.booleanValue()) {
            this.activity.progressHandler.removeMessages(5);
            // On the first episode nothing is replayed and only the flag is reset.
            if (this.activity.currentIndex > 0) {
                this.activity.resetPlayState();
                this.activity.currentIndex--;
                this.activity.updateEpisodeInfo();
                VideoPlayerActivity.playIndex = this.activity.currentIndex;
                this.activity.retryCount = 0;
                this.activity.handler.sendEmptyMessage(17);
            }
            this.activity.isLast = Boolean.FALSE;
        } else if (this.activity.isPause.booleanValue()) {
            this.activity.isPause = Boolean.FALSE;
        } else if (!this.activity.isDestroy.booleanValue()) {
            this.activity.progressHandler.sendEmptyMessage(22);
            if (this.activity.videoList.size() > this.activity.currentIndex + 1) {
                this.activity.resetPlayState();
                this.activity.currentIndex++;
                VideoPlayerActivity.playIndex = this.activity.currentIndex;
                this.activity.updateEpisodeInfo();
                this.activity.retryCount = 0;
                // Only this branch drops the saved position, so the new episode starts at 0, and
                // it prepares and starts playback here instead of relying only on message 17.
                this.activity.clearPlayInfo();
                VideoPlayerActivity.lastPosition = 0L;
                this.activity.seekPosition = 0;
                this.activity.prepareEpisode(this.activity.currentIndex);
                this.activity.videoView.start();
                this.activity.handler.sendEmptyMessage(17);
                ToastUtils.showToast(this.activity, this.activity.getString(R.string.Coming_soon) + this.activity.vodName + "-" + this.activity.videoList.get(this.activity.currentIndex).title, R.drawable.toast_smile);
                return;
            }
            this.activity.videoView.stopPlayback();
            this.activity.finish();
        }
    }
}
