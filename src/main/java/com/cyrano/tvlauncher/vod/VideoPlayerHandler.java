/*
 * Handles two messages for the video player on the looper it is given, and ignores any other code.
 * Message 1 applies any resume seek, sets the expiry flag, starts playback and saves a
 * watch-history Album through albumDao. Message 4 blocks on playerLock until the state is idle,
 * then posts PlayerReleasedTask to the UI thread.
 */
package com.cyrano.tvlauncher.vod;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.vod.db.Album;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class VideoPlayerHandler extends Handler {
    final VideoPlayerActivity activity;

    public VideoPlayerHandler(VideoPlayerActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.hasHistory == 1 && activity.startSeekSeconds != 0) {
                    // Seeks to the later of the start offset and the stored position; for example,
                    // a startSeekSeconds of 90 against a historyPosition of 60000 ms seeks to
                    // 90000.
                    if (activity.startSeekSeconds * 1000 > activity.historyPosition) {
                        activity.videoView.seekTo(activity.startSeekSeconds * 1000);
                    } else {
                        activity.videoView.seekTo(activity.historyPosition);
                    }
                }
                // The stall-recovery seek runs after the history seek, so it overrides it.
                if (activity.needSeek == 1) {
                    activity.videoView.seekTo((int) VideoPlayerActivity.savedPosition);
                }
                // Live albums keep no resume position. For others, historyPosition moves into
                // resumePosition and is cleared, so it is used only once.
                if (activity.historyPosition > 0) {
                    if (activity.albumType.equals("LIVE")) {
                        activity.resumePosition = 0;
                    } else {
                        activity.resumePosition = activity.historyPosition;
                        activity.historyPosition = 0;
                    }
                }
                try {
                    // expireTime is converted, then parsed with the yyyy-MM-dd HH:mm:ss pattern; a
                    // parse failure is only logged and leaves expired unchanged.
                    if (new Date(System.currentTimeMillis()).getTime() > new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TimeUtil.convertTime(activity.expireTime, "")).getTime()) {
                        activity.expired = 1;
                    } else {
                        activity.expired = 0;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // this fixed value is never treated as expired
                if (activity.expireTime.equals("999999999")) {
                    activity.expired = 0;
                }
                activity.videoView.start();
                activity.playerState = PlayerState.PLAYER_PREPARING;
                long time = System.currentTimeMillis();
                // Each start saves a new Album stamped with the current milliseconds and type id
                // 2.
                Album album = new Album();
                album.setAlbumId(activity.albumId);
                album.setAlbumSourceType(activity.albumSourceType);
                album.setCollectionTime(activity.collectionTime);
                album.setPlayIndex(activity.playIndex);
                album.setAlbumPic(activity.albumPic);
                album.setAlbumType(activity.albumType);
                album.setAlbumTitle(activity.vodName);
                album.setAlbumState("\u89c2\u770b\u65f6\u95f4:\u672a\u77e5");
                album.setNextLink(activity.nextLink);
                album.setTime(String.valueOf(time));
                album.setTypeId(2);
                activity.albumDao.save(album);
                return;
            case 4:
                // wait until the player turns idle (it signals on its lock) before continuing on the UI thread
                synchronized (activity.playerLock) {
                    // Loops rather than waiting once, so a wakeup before the state is idle waits
                    // again; an interrupt is logged and the loop continues.
                    while (activity.playerState != PlayerState.PLAYER_IDLE) {
                        try {
                            activity.playerLock.wait();
                            LogUtils.debug("VideoPlayerActivity", "wait");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.runOnUiThread(new PlayerReleasedTask(this));
                return;
            default:
                return;
        }
    }
}
