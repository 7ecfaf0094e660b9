/*
 * Runs once the ijk player has prepared a stream in VideoPlayerActivity. It chooses which overlay
 * bars show from orientation, lock mode and layout type. It sizes the bars and video container
 * from the video's aspect ratio and the activity's dp settings. It then resolves the resume
 * position, marks the player prepared, starts playback and queues the activity's handler messages.
 * screenWidth and screenHeight must be set before this runs.
 */
package com.cyrano.tvlauncher.vod;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 缓冲就绪
 */
final class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {

	final VideoPlayerActivity activity;
	PlayerPreparedListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPrepared(IMediaPlayer mediaPlayer) {
		// densityDpi is compared with 240 further down to halve the bar heights on denser screens.
		int screenType = activity.getResources().getDisplayMetrics().densityDpi;
		// In orientation 1 with locked mode 1, layoutType 0 to 6 picks which of topBar, bottomBar
		// and videoContainer show, and any other layoutType leaves visibility as it was. Unlocked
		// mode hides all three and reads the navigation mode from preferences.
		if (activity.orientation == 1) {
			if (activity.isLockedMode == 1) {
				this.activity.navigationMode = 0;
				if (activity.layoutType == 0) {
					activity.topBar.setVisibility(View.VISIBLE);
					activity.bottomBar.setVisibility(View.GONE);
					activity.videoContainer.setVisibility(View.GONE);
				} else {
					if (activity.layoutType == 1) {
						activity.bottomBar.setVisibility(View.VISIBLE);
						activity.topBar.setVisibility(View.GONE);
						activity.videoContainer.setVisibility(View.GONE);
					} else if (activity.layoutType == 2) {
						activity.topBar.setVisibility(View.VISIBLE);
						activity.bottomBar.setVisibility(View.VISIBLE);
						activity.videoContainer.setVisibility(View.GONE);
					} else if (activity.layoutType == 3) {
						activity.topBar.setVisibility(View.VISIBLE);
						activity.bottomBar.setVisibility(View.VISIBLE);
						activity.videoContainer.setVisibility(View.VISIBLE);
					} else if (activity.layoutType == 4) {
						activity.topBar.setVisibility(View.VISIBLE);
						activity.videoContainer.setVisibility(View.VISIBLE);
						activity.bottomBar.setVisibility(View.GONE);
					} else if (activity.layoutType == 5) {
						activity.bottomBar.setVisibility(View.VISIBLE);
						activity.videoContainer.setVisibility(View.VISIBLE);
						activity.topBar.setVisibility(View.GONE);
					} else if (activity.layoutType == 6) {
						activity.bottomBar.setVisibility(View.GONE);
						activity.videoContainer.setVisibility(View.VISIBLE);
						activity.topBar.setVisibility(View.GONE);
					}
				}
			} else {
				this.activity.navigationMode = PrefsUtil.getInt(activity, "Navigation_mode", 0);
				activity.topBar.setVisibility(View.GONE);
				activity.bottomBar.setVisibility(View.GONE);
				activity.videoContainer.setVisibility(View.GONE);
			}
		} else {
			// Other orientations keep the current visibility and only reload the navigation mode.
			this.activity.navigationMode = PrefsUtil.getInt(activity, "Navigation_mode", 0);
		}
		// This is the same params object that is changed below through getLayoutParams. It is set
		// back after the sizes change so the new height and width take effect.
		FrameLayout.LayoutParams videoLayoutParams = (FrameLayout.LayoutParams)activity.videoContainer.getLayoutParams();
		int videoWidth = 0;
		int videoHeight = 0;
		// The int sizes are cast to float so the ratios are not truncated. A zero video height
		// gives an infinite or NaN ratio.
		float screenRatio = (float)activity.screenWidth / activity.screenHeight;
		float videoRatio = (float)activity.player.getVideoWidth() / activity.player.getVideoHeight();//视频宽高
		// Applies the sample aspect ratio only when both parts are positive, e.g. 720x576 with SAR
		// 16/15 gives 1.25 * 16/15, about 4/3.
		if (activity.player.getVideoSarNum() > 0 && activity.player.getVideoSarDen() > 0)
			videoRatio = videoRatio * activity.player.getVideoSarNum() / activity.player.getVideoSarDen();
		// Fits the picture inside the screen. A video wider than the screen ratio fills the width;
		// otherwise it fills the height. Example: a 1920x1080 screen (1.778) with a 1440x1080
		// video (1.333) gives height 1080 and width 1440.
		boolean isTrue = videoRatio > screenRatio;
		if (isTrue) {
			videoWidth = activity.screenWidth;
			videoHeight = (int)(videoWidth / videoRatio);
		} else {
			videoHeight = activity.screenHeight;
			videoWidth = (int)(videoHeight * videoRatio);
		}
		//计算视频在全屏的顶部偏移高度
		int diffAbsHeight = (int)(activity.screenHeight - activity.screenWidth / ((double)videoWidth / (double)videoHeight)) / 2;
		if (diffAbsHeight <= 0)
			diffAbsHeight = 0;
		//计算视频在全屏的左侧偏移宽度
		double minVideoWidth = Math.min(activity.screenWidth, activity.screenHeight * (((double)videoWidth / (double)videoHeight)));
		int diffAbsWidth = (activity.screenWidth - (int)minVideoWidth) / 2;
		if (diffAbsWidth <= 0)
			diffAbsWidth = 0;
		// leftMarginDp, converted to pixels, is added, so the container width becomes the side
		// offset plus that margin.
		diffAbsWidth += (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.leftMarginDp, activity.getResources().getDisplayMetrics());
		// The container is sized to the border strip rather than the picture. Its height is the
		// top margin in pixels plus the vertical letterbox, and its width is the side offset
		// computed above.
		int videoContainerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.topMarginDp, activity.getResources().getDisplayMetrics()) + diffAbsHeight;
		activity.videoContainer.getLayoutParams().height = videoContainerHeight;
		activity.videoContainer.getLayoutParams().width = diffAbsWidth;
		// Bar height is the letterbox plus movieHeightDp for "MOVIE" or liveHeightDp otherwise,
		// halved when densityDpi is above 240. E.g. a letterbox of 0 and 60dp at 320dpi: 120px
		// halved to 60.
		diffAbsHeight += activity.albumType.equals("MOVIE" /*影片类型*/) ? (screenType > 240 ? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.movieHeightDp, activity.getResources().getDisplayMetrics()) / 2 : (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.movieHeightDp, activity.getResources().getDisplayMetrics())) : (screenType > 240 ? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.liveHeightDp, activity.getResources().getDisplayMetrics()) / 2 : (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, activity.liveHeightDp, activity.getResources().getDisplayMetrics()));
		activity.topBar.getLayoutParams().height = diffAbsHeight;
		activity.bottomBar.getLayoutParams().height = diffAbsHeight;
		if (activity.isBgEnabled == 1) {
			activity.bottomBar.setBackgroundResource(R.drawable.button_normal_bga);
			activity.topBar.setBackgroundResource(R.drawable.button_normal_bga);
			activity.videoContainer.setBackgroundResource(R.drawable.button_normal_bga);
		} 
		activity.videoContainer.setLayoutParams(videoLayoutParams);
		// Auto hide needs both flags set to 1. autoHideDelay is in seconds.
		if (activity.autoHideEnabled == 1 && activity.isHideEnabled == 1)
			activity.handler.postDelayed(activity.hideRunnable, activity.autoHideDelay * 1000);
		activity.bufferState = 0;
		activity.seekBar.setSecondaryProgress(0);
		// duration is in seconds and is converted to milliseconds for the delayed message 38.
		activity.handler.sendEmptyMessageDelayed(38, activity.duration * 1000);
		// Live streams seek to 0 and keep resumePosition. Other types move it into seekPosition
		// and clear it, so it is applied once.
		if (activity.resumePosition > 0) {
			if (activity.albumType.equals("LIVE" /*直播视频类型*/))
				activity.seekPosition = 0;
			else {
				activity.seekPosition = activity.resumePosition;
				activity.resumePosition = 0;
			}
		}
		// Marked prepared before playback starts and the refresh messages are queued.
		activity.playerState = PlayerState.PLAYER_PREPARED;
		activity.startPlayback(); 
		activity.handler.sendEmptyMessage(18);
		activity.handler.sendEmptyMessage(20);
		activity.progressHandler.sendEmptyMessage(5);
	}
}
