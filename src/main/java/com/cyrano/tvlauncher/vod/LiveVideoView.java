package com.cyrano.tvlauncher.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播画面：SurfaceView 上的 IMediaPlayer，按画面比例设置测量大小
 */
public class LiveVideoView extends SurfaceView {
	IMediaPlayer mediaPlayer;
	IMediaPlayer.OnPreparedListener onPreparedListener;
	IMediaPlayer.OnErrorListener onErrorListener;
	IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
	private String path;
	private int bufferPercentage;
	/** 硬解码：Android 的 MediaPlayer 自选解码器，下次打开时生效 */
	private boolean hardwareDecode;
	/** ChannelData 画面比例菜单的序号 */
	private int aspect;

	public LiveVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoPath(String path) {
		this.path = path;
		openVideo();
	}

	/** 重新打开当前地址（换解码方式、内核后） */
	public void openVideo() {
		stopPlayback();
		if (path == null) {
			return;
		}
		bufferPercentage = 0;
		mediaPlayer = new AndroidMediaPlayer();
		mediaPlayer.setOnPreparedListener(onPreparedListener);
		mediaPlayer.setOnErrorListener(onErrorListener);
		mediaPlayer.setOnBufferingUpdateListener(new LiveBufferingRecorder(this));
		try {
			mediaPlayer.setDataSource(path);
			mediaPlayer.setDisplay(getHolder());
			mediaPlayer.prepareAsync();
		} catch (IOException | RuntimeException e) {
			if (onErrorListener != null) {
				onErrorListener.onError(mediaPlayer, 1, 0);
			}
		}
	}

	void onBufferingUpdate(IMediaPlayer mp, int percent) {
		bufferPercentage = percent;
		if (onBufferingUpdateListener != null) {
			onBufferingUpdateListener.onBufferingUpdate(mp, percent);
		}
	}

	public void stopPlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	public int getCurrentPosition() {
		return mediaPlayer == null ? 0 : (int) mediaPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return mediaPlayer == null ? 0 : (int) mediaPlayer.getDuration();
	}

	public int getBufferPercentage() {
		return bufferPercentage;
	}

	public void setHardwareDecode(boolean hardwareDecode) {
		this.hardwareDecode = hardwareDecode;
	}

	public void setAspect(int aspect) {
		this.aspect = aspect;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		int videoWidth = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
		float ratio = aspect == 1 ? 4f / 3 : aspect == 2 ? 16f / 9
				: videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
		if (aspect == 0 && videoWidth > 0 && videoHeight > 0) {
			// 原始比例：视频本身大小，不超出窗口
			width = Math.min(width, videoWidth);
			height = Math.min(height, videoHeight);
		} else if (aspect != 3 && ratio > 0 && height > 0) {
			// 全屏裁剪(5)铺满较长的一边，其余按比例放进窗口
			if ((width > height * ratio) != (aspect == 5)) {
				width = (int) (height * ratio);
			} else {
				height = (int) (width / ratio);
			}
		}
		setMeasuredDimension(width, height);
	}
}
