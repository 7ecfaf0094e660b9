package com.cyrano.tvlauncher.vod;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.OptionValues;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.view.AlwaysMarqueeTextView;
import com.cyrano.tvlauncher.view.VideoView;
import com.cyrano.tvlauncher.vod.adapter.VodMenuAdapter;
import com.cyrano.tvlauncher.vod.db.AlbumDao;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点播播放：按 Intent 的影片 id 与集数向服务器取播放地址（或直接播放给定地址），
 * 进度、快进快退、续播、自动下一集、菜单（选集/倍速/解码/比例/播放偏好/片头/片尾/播放器）与播放记录上报。
 * Intent（与播放记录的 Album 同名）：albumId 影片 id，playIndex 集数（从 0 起），albumTitle 片名，albumPic 海报，
 * albumType 类型（MOVIE/LIVE），nextLink 记录的地址；另有 position 续播位置（毫秒），url 直接播放的地址。
 */
public class VideoPlayerActivity extends BaseActivity {
	private static final String TAG = "VideoPlayerActivity";
	static final int[] SKIP_SECONDS = {0, 10, 15, 20, 30, 60, 90, 120, 150, 180, 240, 300};

	/** 服务下发的配置（MyService 写入） */
	public static String configValue = "";
	/** 正在播放的集 */
	static int playIndex;
	/** 准备好后要续播到的位置（毫秒） */
	static int resumePosition;
	static long lastPosition;
	static long savedPosition;
	static String netSpeedText = "";
	/** Intent 给出的直接播放地址，空时向服务器取 */
	static String directUrl = "";
	static int menuCategory;
	static int selectedEpisode;
	static int selectedSpeed = 2;
	static int selectedDecode;
	static int selectedScale;
	static int selectedPlayPre;
	static int selectedSkipHead;
	static int selectedSkipTail;
	static int selectedPlayer;

	Handler handler;
	Handler playHandler;
	Handler uiHandler;
	Handler stallHandler;
	Handler delayHandler;
	Handler progressHandler;
	private HandlerThread playThread;
	final Object playerLock = new Object();
	final Runnable hideRunnable = this::hideControls;
	final Runnable monitorTask = new PlaybackMonitor(this);
	final Runnable stallCheckRunnable = new PlaybackStallChecker(this);
	PlayHistoryReporter historyHelper;
	Runnable delayRunnable;
	/** 播放记录上报间隔（毫秒） */
	long delay = 60000;

	SharedPreferences preferences;
	RequestQueue requestQueue;
	AlbumDao albumDao;

	VideoView videoView;
	WebView webView;
	View topBar;
	View bottomBar;
	View videoContainer;
	View menuLayout;
	View noticeLayout;
	AlwaysMarqueeTextView noticeText;
	ImageView logoView;
	TextView titleView;
	TextView timeView;
	TextView durationView;
	TextView speedView;
	SeekBar seekBar;
	ProgressBar loadingBar;
	ListView menuOptionList;
	AlertDialog episodeDialog;

	/** 播放线程与界面线程都会写 */
	volatile PlayerState playerState = PlayerState.PLAYER_IDLE;
	Boolean isNext = Boolean.FALSE;
	Boolean isLast = Boolean.FALSE;
	Boolean isPause = Boolean.FALSE;
	Boolean isDestroy = Boolean.FALSE;
	boolean inCategoryMenu;
	boolean inOptionMenu;
	boolean isEpisodeSwitch;
	boolean playbackStarted;
	boolean decodeChanged;
	private boolean trialEnded;

	String albumId;
	String albumType = "MOVIE";
	String albumPic = "";
	String nextLink = "";
	int albumSourceType;
	long collectionTime;
	String vodName = "";
	List<VideoInfo> videoList = new ArrayList<VideoInfo>();
	int currentIndex;
	String playUrl = "";
	String videoUrl = "";
	String formattedUrl = "";
	Map<String, String> headers = new HashMap<String, String>();
	String logoUrl = "";
	/** 会员到期（秒级时间戳，999999999 为永久），expired 由 VideoPlayerHandler 算出 */
	String expireTime = "0";
	int expired;
	/** 非会员可试看的分钟数 */
	int trialTime;

	int seekPosition;
	int historyPosition;
	int hasHistory;
	int startSeekSeconds;
	int endSkipSeconds;
	int hwDecode;
	int currentPosition;
	int needSeek;
	int playing;
	int retryCount;
	int maxRetries = 3;
	int switchCount;
	int showToasts = 1;
	int checkIntervalSeconds = 10;

	int sourceIndex = 1;
	int sourceCount = 1;
	String sourceKeyPrefix = "line";
	int parseTicks;
	int parseTimeout = 30;
	int showParseHint;
	int failureMode;
	long lastRxBytes;
	long lastRxTime;
	long netSpeed;
	int webLoadCount;

	int screenWidth;
	int screenHeight;
	int orientation;
	int isLockedMode;
	int layoutType;
	int navigationMode;
	int leftMarginDp;
	int topMarginDp;
	int movieHeightDp = 60;
	int liveHeightDp = 60;
	int isBgEnabled;
	int autoHideEnabled = 1;
	int isHideEnabled = 1;
	int autoHideDelay = 5;
	/** 台标显示的秒数 */
	int duration = 10;
	int bufferState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_video_player);
		findViews();
		initComponents();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		videoView = findViewById(R.id.player_video);
		webView = findViewById(R.id.player_web);
		topBar = findViewById(R.id.player_top);
		bottomBar = findViewById(R.id.player_bottom);
		videoContainer = findViewById(R.id.player_logo_layout);
		logoView = findViewById(R.id.player_logo);
		titleView = findViewById(R.id.player_title);
		seekBar = findViewById(R.id.player_seek);
		timeView = findViewById(R.id.player_time);
		durationView = findViewById(R.id.player_duration);
		loadingBar = findViewById(R.id.player_loading);
		speedView = findViewById(R.id.player_speed);
		noticeLayout = findViewById(R.id.player_notice);
		noticeText = findViewById(R.id.player_notice_text);
		menuLayout = findViewById(R.id.player_menu);
		menuOptionList = findViewById(R.id.player_menu_list);
	}

	@Override
	protected void initComponents() {
		preferences = getSharedPreferences("initData", MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		albumDao = new AlbumDao(this);
		handler = new VideoPlayerMainHandler(this);
		uiHandler = new VideoPlayerTextHandler(this);
		progressHandler = new Handler(Looper.getMainLooper(), msg -> {
			if (msg.what == 5) {
				updatePlaybackProgress();
			} else if (msg.what == 22) {
				seekBar.setProgress(0);
				seekBar.setSecondaryProgress(0);
			}
			return true;
		});
		stallHandler = new Handler(Looper.getMainLooper());
		delayHandler = new Handler(Looper.getMainLooper());
		playThread = new HandlerThread("VideoPlayer");
		playThread.start();
		playHandler = new VideoPlayerHandler(this, playThread.getLooper());
		historyHelper = new PlayHistoryReporter(this);
		delayRunnable = new DelayedTaskRunnable(historyHelper);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	@Override
	protected void initListeners() {
		final PlayerPreparedListener preparedListener = new PlayerPreparedListener(this);
		// 基类在退出时停止的 player 即准备好的这个
		videoView.setOnPreparedListener(mp -> {
			player = mp;
			preparedListener.onPrepared(mp);
		});
		videoView.setOnCompletionListener(new VideoPlayerCompletionListener(this));
		videoView.setOnBufferingUpdateListener(new VideoBufferingListener(this));
		videoView.setOnInfoListener(new VideoPlayerInfoListener(this));
		videoView.setOnErrorListener((mp, what, extra) -> {
			handleError(new VolleyError("what=" + what + " extra=" + extra));
			return true;
		});
		videoView.setOnClickListener(new VideoPlayerClickListener(this));
		seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
		menuOptionList.setOnItemClickListener(new PlayerMenuClickListener(this));
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		albumId = intent.getStringExtra("albumId");
		albumType = intent.getStringExtra("albumType") == null ? "MOVIE" : intent.getStringExtra("albumType");
		vodName = intent.getStringExtra("albumTitle") == null ? "" : intent.getStringExtra("albumTitle");
		albumPic = intent.getStringExtra("albumPic") == null ? "" : intent.getStringExtra("albumPic");
		nextLink = intent.getStringExtra("nextLink") == null ? "" : intent.getStringExtra("nextLink");
		currentIndex = intent.getIntExtra("playIndex", 0);
		albumSourceType = intent.getIntExtra("albumSourceType", 0);
		sourceIndex = albumSourceType + 1;
		historyPosition = intent.getIntExtra("position", 0);
		directUrl = intent.getStringExtra("url") == null ? "" : intent.getStringExtra("url");
		if (!directUrl.equals("")) {
			VideoInfo info = new VideoInfo();
			info.title = vodName;
			info.url = directUrl;
			videoList.add(info);
		}
		collectionTime = System.currentTimeMillis();
		resumePosition = 0;
		lastPosition = 0;
		savedPosition = 0;
		selectedSpeed = 2;
		selectedScale = Math.max(0, OptionValues.getMenuItems(3).indexOf(preferences.getString(Constant.ASPECT_KEY, "")));
		selectedPlayer = Math.max(0, OptionValues.getMenuItems(7).indexOf(preferences.getString(Constant.CORE_KEY, "")));
		selectedSkipHead = Math.max(0, OptionValues.getMenuItems(5).indexOf(preferences.getString("play_jump", "")));
		selectedSkipTail = Math.max(0, OptionValues.getMenuItems(6).indexOf(preferences.getString("play_jump_end", "")));
		setSkipHeadSeconds(SKIP_SECONDS[selectedSkipHead]);
		setSkipTailSeconds(SKIP_SECONDS[selectedSkipTail]);
		setVideoScale(selectedScale);
		updatePlayPre();
		expireTime = PrefsUtil.getString(this, "vip", "0");
		String notice = PrefsUtil.getString(this, "Vod_Notice", "");
		if (!notice.equals("")) {
			noticeText.setText(notice);
			noticeLayout.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(36);
		}
		prepareEpisode(currentIndex);
		updateEpisodeInfo();
		handler.sendEmptyMessage(17);
	}

	/** 按存储的设置准备播放第 index 集 */
	void prepareEpisode(int index) {
		playIndex = index;
		selectedEpisode = index;
		applyDecodeMode();
		videoView.setHwDecode(hwDecode == 1);
	}

	/** 读取解码方式（mIsHwDecode：0 软解，1 硬解） */
	void applyDecodeMode() {
		hwDecode = preferences.getInt("mIsHwDecode", 0);
		selectedDecode = hwDecode;
	}

	/** 播放偏好：0 续播，1 从头播放 */
	void updatePlayPre() {
		selectedPlayPre = preferences.getInt("playPre", 0);
		if (selectedPlayPre == 1) {
			historyPosition = 0;
		}
	}

	void setSkipHeadSeconds(int seconds) {
		startSeekSeconds = seconds;
		hasHistory = seconds > 0 ? 1 : 0;
	}

	void setSkipTailSeconds(int seconds) {
		endSkipSeconds = seconds;
	}

	void setPlaySpeed(float speed) {
		videoView.setSpeed(speed);
	}

	void setVideoScale(int scale) {
		videoView.setAspectRatio(scale);
	}

	/** 停止当前播放，准备重新加载（消息 17） */
	void releasePlayer() {
		if (decodeChanged) {
			resumePosition = (int) lastPosition;
			decodeChanged = false;
		}
		progressHandler.removeMessages(5);
		stallHandler.removeCallbacks(stallCheckRunnable);
		videoView.stopPlayback();
		playerState = PlayerState.PLAYER_IDLE;
		playbackStarted = false;
	}

	/** 在当前位置重新加载 */
	void refreshPlayback() {
		resumePosition = videoView.getCurrentPosition();
		handler.sendEmptyMessage(17);
	}

	/** 向服务器取当前集的播放地址；有直接地址时直接播放 */
	void requestPlayUrl() {
		startMonitor();
		if (!directUrl.equals("")) {
			playUrl = directUrl;
			handler.sendEmptyMessage(40);
			return;
		}
		String url = host() + "/api.php?app=" + Api.appId + "&act=vod_url&id=" + albumId + "&line=" + albumSourceType + "&episode=" + currentIndex
				+ "&token=" + PrefsUtil.getString(this, "ckinfo", "");
		requestQueue.add(new VideoPlayerRequest(this, url, new VideoPlayerResponseListener(this), new VideoPlayerErrorListener(this),
				PrefsUtil.getInt(this, Constant.ue, 1), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um), PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	String host() {
		return PrefsUtil.getSecret(this, Constant.s);
	}


	/** 播放地址的应答：片名、剧集、地址、会员到期与试看分钟 */
	void handleResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				stopMonitor();
				ToastUtils.showToast(this, json.optString("msg"), R.drawable.toast_err);
				finish();
				return;
			}
			vodName = json.optString("title", vodName);
			albumPic = json.optString("pic", albumPic);
			expireTime = json.optString("vip", expireTime);
			trialTime = json.optInt("trial", 0);
			sourceCount = json.optInt("lines", 1);
			logoUrl = json.optString("logo", "");
			JSONArray episodes = json.getJSONArray("episodes");
			videoList.clear();
			for (int i = 0; i < episodes.length(); i++) {
				VideoInfo info = new VideoInfo();
				info.title = episodes.getJSONObject(i).getString("name");
				info.url = episodes.getJSONObject(i).getString("url");
				videoList.add(info);
			}
			playUrl = json.getString("url");
			updateEpisodeInfo();
			handler.sendEmptyMessage(39);
			handler.sendEmptyMessage(40);
		} catch (JSONException e) {
			handleError(new VolleyError(e));
		}
	}

	/** 取地址失败或播放出错：提示并上报 */
	void handleError(VolleyError error) {
		LogUtils.error(TAG, String.valueOf(error));
		stopMonitor();
		loadingBar.setVisibility(View.GONE);
		ToastUtils.showToast(this, getString(R.string.load_err), R.drawable.toast_err);
		reportError();
	}

	/** 报错：账号、线路、地址、片名-集名 */
	void reportError() {
		requestQueue.add(new VideoReportRequest(this, host() + "/vod/report", response -> LogUtils.debug(TAG, String.valueOf(response)),
				new VideoPlayerErrorReporter(this), PrefsUtil.getString(this, "userName", ""), String.valueOf(sourceIndex),
				vodName, episodeTitle()));
	}

	void onRequestError(VolleyError error) {
		LogUtils.error(TAG, String.valueOf(error));
	}

	/** 解析超时后：1 只提示，3 还上报 */
	void onParseFailed(int mode) {
		ToastUtils.showToast(this, getString(R.string.load_err), R.drawable.toast_err);
		if (mode == 3) {
			reportError();
		}
	}

	void switchSource(String sourceKey) {
		sourceIndex = Integer.parseInt(sourceKey.substring(sourceKeyPrefix.length()));
		albumSourceType = sourceIndex - 1;
		handler.sendEmptyMessage(17);
	}

	void switchToNextSource() {
		if (sourceIndex < sourceCount) {
			switchSource(sourceKeyPrefix + (sourceIndex + 1));
		}
	}

	void retryPlay(int reason) {
		retryCount++;
		LogUtils.debug(TAG, "retry " + retryCount + " reason=" + reason);
	}

	/** 解析计时与网速（PlaybackMonitor 每 500 毫秒一次） */
	void startMonitor() {
		parseTicks = 0;
		lastRxBytes = TrafficStats.getTotalRxBytes();
		lastRxTime = System.currentTimeMillis();
		uiHandler.removeCallbacks(monitorTask);
		uiHandler.postDelayed(monitorTask, 500);
	}

	void stopMonitor() {
		uiHandler.removeCallbacks(monitorTask);
	}

	/** 准备好后开始播放：续播位置、卡顿检查、播放记录 */
	void startPlayback() {
		playbackStarted = true;
		stopMonitor();
		if (seekPosition > 0) {
			videoView.seekTo(seekPosition);
			seekPosition = 0;
		}
		videoView.start();
		stallHandler.removeCallbacks(stallCheckRunnable);
		stallHandler.postDelayed(stallCheckRunnable, checkIntervalSeconds * 1000L);
		delayHandler.removeCallbacks(delayRunnable);
		schedule(delay);
	}

	/** 上报播放记录，delay 毫秒后再报 */
	void schedule(long delay) {
		historyHelper.save();
		delayHandler.postDelayed(delayRunnable, delay);
	}

	/** 每秒：进度、时间、片尾 */
	private void updatePlaybackProgress() {
		int position = videoView.getCurrentPosition();
		int total = videoView.getDuration();
		if (total > 0) {
			seekBar.setMax(total / 1000);
			seekBar.setProgress(position / 1000);
			durationView.setText(ToastUtils.formatTime(total));
			if (endSkipSeconds > 0 && total - position <= endSkipSeconds * 1000 && episodeDialog == null) {
				episodeDialog = new AlertDialog.Builder(this).setMessage(R.string.play_next)
						.setPositiveButton(android.R.string.ok, new EpisodeDialogClickListener(this))
						.setNegativeButton(android.R.string.cancel, null).show();
			}
		}
		progressHandler.sendEmptyMessageDelayed(5, 1000);
	}

	static void setTimeText(TextView view, int seconds) {
		view.setText(ToastUtils.formatTime(seconds * 1000));
	}

	/** 进度变化：非会员试看到时后转开通会员 */
	void updateProgress(int seconds) {
		if (expired == 1 && !trialEnded && seconds >= trialTime * 60) {
			trialEnded = true;
			handler.sendEmptyMessage(35);
		}
	}

	/** 换集前：停下进度、卡顿检查与上报 */
	void resetPlayState() {
		progressHandler.removeMessages(5);
		stallHandler.removeCallbacks(stallCheckRunnable);
		delayHandler.removeCallbacks(delayRunnable);
		playbackStarted = false;
		episodeDialog = null;
	}

	void clearPlayInfo() {
		seekBar.setProgress(0);
		seekBar.setSecondaryProgress(0);
		playUrl = "";
		directUrl = "";
	}

	void updateEpisodeInfo() {
		titleView.setText(vodName + " " + episodeTitle());
	}

	String episodeTitle() {
		return currentIndex < videoList.size() ? videoList.get(currentIndex).title : "";
	}

	void showControls() {
		topBar.setVisibility(View.VISIBLE);
		bottomBar.setVisibility(View.VISIBLE);
		resetHideTimer();
	}

	void hideControls() {
		topBar.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
	}

	void resetHideTimer() {
		handler.removeCallbacks(hideRunnable);
		if (autoHideEnabled == 1 && isHideEnabled == 1) {
			handler.postDelayed(hideRunnable, autoHideDelay * 1000L);
		}
	}

	/** 暂停（点击画面或确定键） */
	void pausePlayer() {
		videoView.pause();
	}

	void hideLogo() {
		logoView.setVisibility(View.GONE);
	}

	void loadLogo() {
		ImageLoader.getInstance().displayImage(logoUrl, logoView);
		logoView.setVisibility(View.VISIBLE);
	}

	void showMenu() {
		inCategoryMenu = true;
		inOptionMenu = false;
		menuOptionList.setAdapter(new VodMenuAdapter(this, OptionValues.getMenuItems(0), -1, false));
		menuLayout.setVisibility(View.VISIBLE);
		menuOptionList.requestFocus();
	}

	void hideMenu() {
		inCategoryMenu = false;
		inOptionMenu = false;
		menuLayout.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean menuShown = menuLayout.getVisibility() == View.VISIBLE;
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				if (menuShown) {
					hideMenu();
				} else {
					showMenu();
				}
				return true;
			case KeyEvent.KEYCODE_BACK:
				if (menuShown) {
					hideMenu();
					return true;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (!menuShown && playbackStarted) {
					int step = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -10000 : 10000;
					videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + step));
					showControls();
					return true;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				if (!menuShown && playbackStarted) {
					if (videoView.isPlaying()) {
						pausePlayer();
					} else {
						videoView.start();
					}
					showControls();
					return true;
				}
				break;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (playbackStarted) {
			historyHelper.save();
		}
	}

	@Override
	protected void onDestroy() {
		isDestroy = Boolean.TRUE;
		progressHandler.removeCallbacksAndMessages(null);
		handler.removeCallbacksAndMessages(null);
		uiHandler.removeCallbacksAndMessages(null);
		stallHandler.removeCallbacksAndMessages(null);
		delayHandler.removeCallbacksAndMessages(null);
		videoView.stopPlayback();
		playThread.quit();
		requestQueue.cancelAll(request -> request instanceof VideoPlayerRequest);
		requestQueue.stop();
		super.onDestroy();
	}
}
