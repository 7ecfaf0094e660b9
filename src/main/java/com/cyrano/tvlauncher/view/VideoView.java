package com.cyrano.tvlauncher.view;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 点播画面：持有 ijkplayer 的 IMediaPlayer，按 Android VideoView 的方式管理状态（准备好之前的 start/seek 延后执行）
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_COMPLETED = 5;

	IMediaPlayer mediaPlayer;
	IMediaPlayer.OnInfoListener onInfoListener;
	private IMediaPlayer.OnPreparedListener onPreparedListener;
	private IMediaPlayer.OnCompletionListener onCompletionListener;
	private IMediaPlayer.OnErrorListener onErrorListener;
	private IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
	private String path;
	private Map<String, String> headers;
	private SurfaceHolder surfaceHolder;
	private int currentState = STATE_IDLE;
	private int targetState = STATE_IDLE;
	private long seekWhenPrepared;
	private int bufferPercentage;
	private boolean hwDecode;
	private int aspectRatio;
	private float speed = 1.0f;
	private final Handler uiHandler = new Handler(Looper.getMainLooper());

	public VideoView(Context context) {
		this(context, null);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	/** 设置播放地址（可带请求头）并开始准备 */
	public void setVideoPath(String path, Map<String, String> headers) {
		this.path = path;
		this.headers = headers;
		seekWhenPrepared = 0;
		openVideo();
	}

	/** 以当前地址重新打开（切换解码等之后） */
	public void resume() {
		openVideo();
	}

	/** 停止并释放播放器 */
	public void stopPlayback() {
		release();
		targetState = STATE_IDLE;
	}

	/** 硬解码开关：Android 的 MediaPlayer 总由系统选择解码器，这里只记下选择 */
	public void setHwDecode(boolean hwDecode) {
		this.hwDecode = hwDecode;
	}

	public boolean isHwDecode() {
		return hwDecode;
	}

	private void openVideo() {
		if (path == null || path.isEmpty()) {
			return;
		}
		release();
		AndroidMediaPlayer player = new AndroidMediaPlayer();
		mediaPlayer = player;
		player.setOnPreparedListener(mp -> {
			currentState = STATE_PREPARED;
			applySpeed();
			requestLayout();
			if (onPreparedListener != null) {
				onPreparedListener.onPrepared(mp);
			}
			if (seekWhenPrepared != 0) {
				seekTo(seekWhenPrepared);
			}
			if (targetState == STATE_PLAYING) {
				start();
			}
		});
		player.setOnCompletionListener(mp -> {
			currentState = STATE_COMPLETED;
			targetState = STATE_COMPLETED;
			if (onCompletionListener != null) {
				onCompletionListener.onCompletion(mp);
			}
		});
		player.setOnErrorListener((mp, what, extra) -> {
			currentState = STATE_ERROR;
			targetState = STATE_ERROR;
			return onErrorListener == null || onErrorListener.onError(mp, what, extra);
		});
		player.setOnBufferingUpdateListener((mp, percent) -> {
			bufferPercentage = percent;
			if (onBufferingUpdateListener != null) {
				onBufferingUpdateListener.onBufferingUpdate(mp, percent);
			}
		});
		player.getInternalMediaPlayer().setOnInfoListener(new InfoCallback(this));
		bufferPercentage = 0;
		try {
			if (headers == null || headers.isEmpty()) {
				player.setDataSource(path);
			} else {
				player.setDataSource(getContext(), Uri.parse(path), headers);
			}
			if (surfaceHolder != null) {
				player.setDisplay(surfaceHolder);
			}
			player.prepareAsync();
			currentState = STATE_PREPARING;
		} catch (IOException | RuntimeException e) {
			currentState = STATE_ERROR;
			targetState = STATE_ERROR;
			if (onErrorListener != null) {
				onErrorListener.onError(player, 1, 0);
			}
		}
	}

	private void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
		}
	}

	private boolean isInPlaybackState() {
		return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
				&& currentState != STATE_PREPARING;
	}

	/** 画面只在界面线程上操作；播放线程（VideoPlayerHandler）的调用转到界面线程 */
	private boolean onUiThread(Runnable call) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			return true;
		}
		uiHandler.post(call);
		return false;
	}

	public void start() {
		if (!onUiThread(this::start)) {
			return;
		}
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = STATE_PLAYING;
		}
		targetState = STATE_PLAYING;
	}

	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			currentState = STATE_PAUSED;
		}
		targetState = STATE_PAUSED;
	}

	public void seekTo(final long msec) {
		if (!onUiThread(() -> seekTo(msec))) {
			return;
		}
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			seekWhenPrepared = 0;
		} else {
			seekWhenPrepared = msec;
		}
	}

	public int getCurrentPosition() {
		return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
	}

	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	public int getBufferPercentage() {
		return mediaPlayer != null ? bufferPercentage : 0;
	}

	/** 倍速：准备好后交给 Android 播放器 */
	public void setSpeed(float speed) {
		this.speed = speed;
		if (isInPlaybackState()) {
			applySpeed();
		}
	}

	public float getSpeed() {
		return speed;
	}

	private void applySpeed() {
		// 刚准备好的播放器本是 1 倍速；播放中改回 1 倍速也要交给它
		if ((speed != 1.0f || currentState != STATE_PREPARED) && mediaPlayer instanceof AndroidMediaPlayer) {
			((AndroidMediaPlayer) mediaPlayer).getInternalMediaPlayer().setPlaybackParams(new PlaybackParams().setSpeed(speed));
		}
	}

	/** 画面比例：0 原始，1 4:3，2 16:9，3 全屏拉伸，4 等比缩放，5 全屏裁剪 */
	public void setAspectRatio(int aspectRatio) {
		this.aspectRatio = aspectRatio;
		requestLayout();
	}

	public int getAspectRatio() {
		return aspectRatio;
	}

	public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
		onPreparedListener = listener;
	}

	public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
		onCompletionListener = listener;
	}

	public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
		onErrorListener = listener;
	}

	public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
		onInfoListener = listener;
	}

	public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
		onBufferingUpdateListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		int videoWidth = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
		float ratio;
		switch (aspectRatio) {
			case 1:
				ratio = 4f / 3f;
				break;
			case 2:
				ratio = 16f / 9f;
				break;
			case 3:
				ratio = 0;
				break;
			default:
				ratio = videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
		}
		if (ratio > 0 && width > 0 && height > 0) {
			boolean wider = ratio > (float) width / height;
			// 原始、比例与等比缩放留黑边，全屏裁剪铺满后裁掉多出的部分
			if (wider != (aspectRatio == 5)) {
				height = (int) (width / ratio);
			} else {
				width = (int) (height * ratio);
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		if (mediaPlayer != null) {
			mediaPlayer.setDisplay(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceHolder = null;
		if (mediaPlayer != null) {
			mediaPlayer.setDisplay(null);
		}
	}
}
