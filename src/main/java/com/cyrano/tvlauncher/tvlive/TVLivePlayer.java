package com.cyrano.tvlauncher.tvlive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.baidu.cyberplayer.core.BVideoView;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.tvlive.adapter.SettingMenuAdapter;
import com.cyrano.tvlauncher.tvlive.model.EpgItem;
import com.cyrano.tvlauncher.tvlive.model.EpgList;
import com.cyrano.tvlauncher.tvlive.model.ProgramGroup;
import com.cyrano.tvlauncher.tvlive.model.XmlParser;
import com.cyrano.tvlauncher.tvlive.update.UpdateManager;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.LiveSettings;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播：下载配置、频道列表与公告，播放当前频道，数字键与上下键换台，节目单，设置菜单
 */
public class TVLivePlayer extends BaseActivity {
	static String keyChannel = "";
	static String speedInfo = "";
	/** 加载中状态的刷新间隔 */
	static long updateInterval = 1000L;
	static int settingMenuIndex;
	public static int decodeIndex;
	public static int ratioIndex;
	public static int playPreIndex;
	public static int delayTimeIndex;

	MessageHandler mainHandler;
	SpeedHandler speedHandler;
	SpeedMonitor speedMonitor;
	long lastRxBytes;
	long lastTime;
	long speed;
	View loadingLayout;
	View settingLayout;
	View infoLayout;
	View controlBar;
	View bottomBar;
	TextView channelNumberText;
	TextView programNewsView;
	TextView speedView;
	TextView epgChannelText;
	TextView epgNowText;
	TextView epgNextText;
	TextView epgLaterText;
	TextView channelNameText;
	ListView settingListView;
	ListView programListView;
	PopupWindow settingsPopup;
	ProgramGroup configData;
	ProgramGroup channelData;
	int groupIndex;
	int channelIndex;
	ProgramGroup currentChannel;
	String liveType;
	String regionCode;
	String userId;
	String newsText = "";
	String videoSource;
	String serverHost;
	int sourceType;
	int sourceIndex;
	int playbackState;
	int screenSize;
	long newsTimeout;
	BVideoView videoView;
	boolean isHwDecode;
	boolean isTopMenu;
	boolean isSubMenu;
	SharedPreferences preferences;
	private VideoSourceHandler sourceHandler;
	private GestureDetector gestureDetector;
	private int playPre;
	private int delayTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv_live);
		initComponents();
	}

	@Override
	protected void initComponents() {
		preferences = getSharedPreferences("initData", MODE_PRIVATE);
		serverHost = PrefsUtil.getSecret(this, Constant.bs);
		liveType = String.valueOf(getIntent().getStringExtra("liveType"));
		sourceType = getIntent().getIntExtra("sourceType", 0);
		regionCode = String.valueOf(getIntent().getStringExtra("regionCode"));
		userId = String.valueOf(getIntent().getStringExtra("userId"));
		mainHandler = new MessageHandler(this);
		speedHandler = new SpeedHandler(this);
		speedMonitor = new SpeedMonitor(this);
		lastRxBytes = TrafficStats.getTotalRxBytes();
		lastTime = System.currentTimeMillis();
		HandlerThread thread = new HandlerThread("TVLivePlayer");
		thread.start();
		sourceHandler = new VideoSourceHandler(this, thread.getLooper());
		gestureDetector = new GestureDetector(this, new PlayerGestureListener(this));
		screenSize = getResources().getDisplayMetrics().heightPixels;
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		videoView = (BVideoView) findViewById(R.id.live_video);
		loadingLayout = findViewById(R.id.live_loading);
		infoLayout = findViewById(R.id.live_info);
		settingLayout = findViewById(R.id.live_bottom);
		controlBar = infoLayout;
		bottomBar = settingLayout;
		channelNumberText = (TextView) findViewById(R.id.live_number);
		channelNameText = (TextView) findViewById(R.id.live_channel_name);
		programNewsView = (TextView) findViewById(R.id.live_news);
		speedView = (TextView) findViewById(R.id.live_speed);
		epgChannelText = (TextView) findViewById(R.id.live_epg_channel);
		epgNowText = (TextView) findViewById(R.id.live_epg_now);
		epgNextText = (TextView) findViewById(R.id.live_epg_next);
		epgLaterText = (TextView) findViewById(R.id.live_epg_later);
		programListView = (ListView) findViewById(R.id.live_channels);
		settingListView = new ListView(this);
		settingsPopup = new PopupWindow(settingListView, 400, 500, true);
	}

	@Override
	protected void initListeners() {
		videoView.setOnPreparedListener(new PlayerPreparedListener(this));
		videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
		videoView.setOnErrorListener(new PlayerErrorListener(this));
		videoView.setOnInfoListener(new PlayerInfoListener(this));
		settingListView.setOnItemClickListener(new SettingsItemClickListener(this));
		settingListView.setOnKeyListener(new SettingMenuKeyListener(this));
	}

	@Override
	protected void initData() {
		loadDecodeMode();
		videoView.setDecodeMode(isHwDecode ? 0 : 1);
		applyPlayPre();
		applyDelayTime();
		ratioIndex = Math.max(0, LiveSettings.getOptionItems(2).indexOf(preferences.getString("play_ratio", "")));
		speedHandler.post(speedMonitor);
		new UpdateManager(this, mainHandler, serverHost + "/live").start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mainHandler.removeCallbacksAndMessages(null);
		speedHandler.removeCallbacksAndMessages(null);
		sourceHandler.getLooper().quit();
		videoView.stopPlayback();
	}

	/** 下载配置（what=11）；地区源先经过认证请求 */
	void startLoad() {
		if (sourceType == 2) {
			Volley.newRequestQueue(this).add(new AuthStringRequest(this, serverHost + "/live/auth",
					new ChannelXmlListener(this), new RequestErrorListener(this)));
		} else {
			new DownloadThread(this, serverHost + "/live/config.xml", "data.xml", 11).start();
		}
	}

	void handlePluginUpdate() {
		startLoad();
	}

	/** 读取频道列表，按台号排序，恢复上次的频道并播放 */
	void refreshChannelList() {
		channelData = new XmlParser().parse(new File(getFilesDir(), "data.xml"));
		if (channelData == null || channelData.getItems().isEmpty()) {
			mainHandler.sendEmptyMessage(6);
			return;
		}
		for (ProgramGroup group : channelData.getItems()) {
			Collections.sort(group.getChildren(), new PositionComparator(this));
		}
		groupIndex = Math.min(preferences.getInt("tv_group", 0), channelData.getItems().size() - 1);
		List<ProgramGroup> channels = channelData.getItems().get(groupIndex).getChildren();
		channelIndex = Math.min(preferences.getInt("tv_channel", 0), channels.size() - 1);
		currentChannel = channels.get(channelIndex);
		updateChannelInfo();
		mainHandler.sendEmptyMessage(18);
	}

	/** 台号换台 */
	void switchChannel(int number) {
		for (int g = 0; g < channelData.getItems().size(); g++) {
			List<ProgramGroup> channels = channelData.getItems().get(g).getChildren();
			for (int c = 0; c < channels.size(); c++) {
				if (String.valueOf(number).equals(channels.get(c).getPosition())) {
					groupIndex = g;
					channelIndex = c;
					currentChannel = channels.get(c);
					updateChannelInfo();
					mainHandler.sendEmptyMessage(18);
					return;
				}
			}
		}
	}

	void nextGroup() {
		groupIndex = (groupIndex + 1) % channelData.getItems().size();
		channelIndex = 0;
	}

	/** 上下换台，跨分组循环 */
	private void stepChannel(int step) {
		List<ProgramGroup> groups = channelData.getItems();
		channelIndex += step;
		if (channelIndex >= groups.get(groupIndex).getChildren().size()) {
			nextGroup();
		} else if (channelIndex < 0) {
			groupIndex = (groupIndex + groups.size() - 1) % groups.size();
			channelIndex = groups.get(groupIndex).getChildren().size() - 1;
		}
		currentChannel = groups.get(groupIndex).getChildren().get(channelIndex);
		updateChannelInfo();
		mainHandler.sendEmptyMessage(18);
	}

	/** 显示台号、台名与本组频道，5 秒后隐藏 */
	void updateChannelInfo() {
		channelNumberText.setText(currentChannel.getPosition());
		channelNameText.setText(channelData.getItems().get(groupIndex).getName() + " " + currentChannel.getName());
		refreshControls();
		infoLayout.setVisibility(View.VISIBLE);
		mainHandler.removeMessages(17);
		mainHandler.sendEmptyMessageDelayed(17, 5000);
		preferences.edit().putInt("tv_group", groupIndex).putInt("tv_channel", channelIndex).commit();
	}

	void refreshControls() {
		List<String> names = new ArrayList<>();
		for (ProgramGroup channel : channelData.getItems().get(groupIndex).getChildren()) {
			names.add(channel.getPosition() + " " + channel.getName());
		}
		programListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
		programListView.setSelection(channelIndex);
	}

	/** 播放当前频道的当前线路；超时未开始则换下一台 */
	void playCurrentChannel() {
		String[] sources = currentChannel.getValue().split("#");
		videoSource = sources[sourceIndex % sources.length];
		playbackState = PlaybackState.PREPARING;
		mainHandler.sendEmptyMessage(1);
		mainHandler.removeMessages(7);
		mainHandler.sendEmptyMessage(7);
		mainHandler.removeMessages(15);
		mainHandler.sendEmptyMessageDelayed(15, delayTime);
		sourceHandler.sendEmptyMessage(4);
		new EpgLoadTask(this, currentChannel.getId()).execute();
	}

	/** 换到当前频道的下一条线路 */
	void toggleSource() {
		sourceIndex++;
		mainHandler.sendEmptyMessage(18);
	}

	void showSpeed() {
		speedView.setText(speedInfo);
	}

	/** 开始播放后按设置的画面比例显示 */
	void applyAspectRatio() {
		LiveSettings.adjustVideoAspect(videoView, ratioIndex, screenSize);
	}

	static void finishPreparing(TVLivePlayer player) {
		player.playbackState = PlaybackState.PLAYING;
	}

	/** 播放出错：按切源超时换下一台 */
	static void handlePlaybackError(TVLivePlayer player) {
		player.mainHandler.removeMessages(15);
		player.mainHandler.sendEmptyMessageDelayed(15, player.delayTime);
	}

	void showEpg(EpgList epgList) {
		if (epgList == null) {
			return;
		}
		for (EpgItem item : epgList.getItems()) {
			TextView view = "now".equals(item.getKey()) ? epgNowText
					: "next".equals(item.getKey()) ? epgNextText : "later".equals(item.getKey()) ? epgLaterText : null;
			if (view != null) {
				view.setText(item.getValue());
			}
		}
	}

	void loadDecodeMode() {
		isHwDecode = preferences.getInt("mIsHwDecode", 0) == 1;
		decodeIndex = isHwDecode ? 1 : 0;
	}

	void refreshSettingList() {
		settingListView.setAdapter(new SettingMenuAdapter(this, LiveSettings.getOptionItems(settingMenuIndex + 1),
				settingMenuIndex, isSubMenu));
	}

	void applyPlayPre() {
		playPre = preferences.getInt("playPre", 0);
		playPreIndex = playPre;
	}

	void applyDelayTime() {
		delayTime = preferences.getInt("delay_time", 8000);
		delayTimeIndex = Math.max(0, LiveSettings.getOptionItems(4).indexOf(delayTime / 1000 + "秒"));
	}

	/** 设置菜单：主菜单 */
	private void showSettings() {
		isTopMenu = true;
		isSubMenu = false;
		settingListView.setAdapter(new SettingMenuAdapter(this, LiveSettings.getOptionItems(0), 5, isSubMenu));
		settingsPopup.showAtLocation(videoView, android.view.Gravity.CENTER, 0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 && channelData != null) {
			keyChannel = keyChannel + (keyCode - KeyEvent.KEYCODE_0);
			channelNumberText.setText(keyChannel);
			mainHandler.removeMessages(10);
			mainHandler.sendEmptyMessageDelayed(10, 2000);
			return true;
		}
		if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && channelData != null) {
			if (playPre == 0) {
				stepChannel(keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
			} else {
				((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
						keyCode == KeyEvent.KEYCODE_DPAD_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			showSettings();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this).setMessage(id).setPositiveButton(android.R.string.ok, new DialogClickListener(this))
				.setNegativeButton(android.R.string.cancel, new ExitDialogListener(this)).create();
	}
}
