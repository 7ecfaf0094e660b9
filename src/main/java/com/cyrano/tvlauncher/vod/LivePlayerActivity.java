package com.cyrano.tvlauncher.vod;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.utils.ChannelData;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.view.AlwaysMarqueeTextView;
import com.cyrano.tvlauncher.vod.adapter.LiveMenuAdapter;
import com.cyrano.tvlauncher.vod.domain.VideoDetailInfo;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodUrl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播：从服务器取频道线路与频道表，播放当前频道；数字键、上下键、频道列表换台，菜单键打开设置
 */
public class LivePlayerActivity extends BaseActivity {
	static final String ACTION_FINISH_LIVE = "com.example.MY_ACTION_FINISH_LIVE";
	/** 频道列表中选中的分组 */
	static int currentGroup;
	static int savedGroupIndex;
	static int savedItemIndex;
	/** 数字键输入的频道号 */
	static int channelNumber;
	static int initialIndex;
	static String channelInput = "";
	static String statusText = "";
	static String hintText = "";

	Handler handler;
	LiveStatusHandler statusHandler;
	SharedPreferences settingsPrefs;
	/** 线路数据的缓存 */
	SharedPreferences cachePrefs;
	RequestQueue queue;
	LiveFinishReceiver finishReceiver;
	final Object lock = new Object();
	boolean ignoreError;
	boolean inMainMenu = true;
	boolean inSubMenu;
	boolean channelSwitching;
	boolean needsReload;
	Boolean finishRequested = Boolean.FALSE;
	/** 1：退出时记住频道 */
	int saveChannelMode = 1;
	int currentIndex;
	int itemIndex;
	int groupIndex;
	int channelNo;
	int currentMenu;
	int loadState;
	int savedPosition;
	int decodeSelection;
	int ratioSelection;
	int preloadSelection;
	int coreSelection;
	int cacheSelection;
	int channelSelection;
	PlayerState playerState = PlayerState.PLAYER_IDLE;
	String detailUrl;
	String imageUrl = "";
	List<VodUrl> vodUrls;
	/** 频道：标题与播放地址，序号即频道号 */
	ArrayList<VideoInfo> urlInfos = new ArrayList<VideoInfo>();
	/** 分组：标题与首个频道号（从 1 起） */
	ArrayList<VideoInfo> listInfos = new ArrayList<VideoInfo>();

	LiveVideoView videoView;
	SeekBar seekBar;
	ProgressBar loadingBar;
	TextView titleView;
	TextView infoText;
	TextView channelInputView;
	TextView statusView;
	TextView hintView;
	TextView overlayView;
	AlwaysMarqueeTextView marquee;
	View noticeLayout;
	View infoView;
	View controlsView;
	View listsView;
	ImageView logoView;
	ListView groupListView;
	ListView channelListView;
	ListView menuList;
	Dialog menuDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_live_player);
		handler = new LivePlayerMainHandler(this);
		statusHandler = new LiveStatusHandler(this);
		findViews();
		initComponents();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		videoView = findViewById(R.id.live_video);
		seekBar = findViewById(R.id.live_seek);
		loadingBar = findViewById(R.id.live_loading);
		titleView = findViewById(R.id.live_title);
		infoText = findViewById(R.id.live_info_text);
		channelInputView = findViewById(R.id.live_input);
		statusView = findViewById(R.id.live_status);
		hintView = findViewById(R.id.live_hint);
		overlayView = findViewById(R.id.live_overlay);
		marquee = findViewById(R.id.live_notice);
		noticeLayout = findViewById(R.id.live_notice_layout);
		infoView = findViewById(R.id.live_info);
		controlsView = findViewById(R.id.live_controls);
		listsView = findViewById(R.id.live_lists);
		logoView = findViewById(R.id.live_logo);
		groupListView = findViewById(R.id.live_groups);
		channelListView = findViewById(R.id.live_channels);
	}

	@Override
	protected void initComponents() {
		settingsPrefs = getSharedPreferences("initData", Context.MODE_PRIVATE);
		cachePrefs = getSharedPreferences("live_cache", Context.MODE_PRIVATE);
		queue = Volley.newRequestQueue(this);
	}

	@Override
	protected void initListeners() {
		videoView.onPreparedListener = new LivePlayerPreparedListener(this);
		videoView.onErrorListener = new LivePlayerErrorListener(this);
		videoView.onBufferingUpdateListener = new LivePlayerBufferingListener(this);
		groupListView.setOnItemClickListener(new LiveGroupClickListener(this));
		channelListView.setOnItemClickListener(new LiveChannelItemClickListener(this));
	}

	@Override
	protected void initData() {
		itemIndex = PrefsUtil.getInt(this, "LIVEs", 0);
		groupIndex = PrefsUtil.getInt(this, "gsLIVEs", 0);
		applyDecodeMode();
		ratioSelection = Math.max(0, ChannelData.getItems(2).indexOf(settingsPrefs.getString(Constant.ASPECT_KEY, "")));
		applyRatioSelection(ratioSelection);
		refreshPreload();
		coreSelection = Math.max(0, ChannelData.getItems(4).indexOf(settingsPrefs.getString("live_core", "")));
		finishReceiver = new LiveFinishReceiver(this);
		IntentFilter filter = new IntentFilter(ACTION_FINISH_LIVE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(finishReceiver, filter);
		}
		handler.post(new LivePlayerStartTask(this));
	}

	private String host() {
		return PrefsUtil.getSecret(this, Constant.s);
	}


	/** 取直播参数（线路地址、公告、台标）：有缓存的线路数据时直接用 */
	void startLive() {
		String cached = cachePrefs.getString("live_params", null);
		if (cached != null) {
			handleResponse(cached);
			return;
		}
		queue.add(new SignedParamsRequest(this, host() + "/api.php?app=" + Api.appId + "&act=live_params",
				new LivePlayerResponseListener(this), null, PrefsUtil.getInt(this, Constant.ue, 1),
				PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um), PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	void handleResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				ToastUtils.showToast(this, json.optString("msg"), R.drawable.toast_err);
				return;
			}
			cachePrefs.edit().putString("live_params", response).apply();
			detailUrl = host() + json.optString("url");
			imageUrl = json.optString("logo");
			String notice = json.optString("notice");
			if (notice.length() > 0) {
				marquee.setText(notice);
				noticeLayout.setVisibility(View.VISIBLE);
			}
			handler.sendEmptyMessage(8);
		} catch (JSONException e) {
			ToastUtils.showToast(this, R.string.load_err, R.drawable.toast_err);
		}
	}

	/** 公告与台标 */
	void initUi() {
		if (noticeLayout.getVisibility() == View.VISIBLE) {
			handler.sendEmptyMessage(36);
		}
		handler.sendEmptyMessage(39);
	}

	void startPlayback() {
		handler.post(new LivePlayerRunnable(this));
	}

	/** 取频道表（LivePlayerDetailListener 收到后播放） */
	void loadChannels() {
		queue.add(new LiveDetailRequest(this, detailUrl, VideoDetailInfo.class, new LivePlayerDetailListener(this), null));
	}

	void loadImage() {
		ImageLoader.getInstance().displayImage(imageUrl, logoView);
		logoView.setVisibility(View.VISIBLE);
	}

	/** 播放第 index 个频道，列表标出其分组与频道 */
	void playChannel(int index) {
		if (urlInfos.isEmpty()) {
			return;
		}
		if (channelListView.getAdapter() == null) {
			groupListView.setAdapter(new ArrayAdapter<String>(this, R.layout.mv_live_list_item, titles(listInfos)));
			channelListView.setAdapter(new ArrayAdapter<String>(this, R.layout.mv_live_list_item, titles(urlInfos)));
		}
		itemIndex = index;
		channelNo = index;
		channelNumber = index;
		groupIndex = groupOf(index);
		currentIndex = groupIndex;
		currentGroup = currentIndex;
		markGroup();
		markChannel(index);
		titleView.setText(urlInfos.get(index).title);
		setVideoSource(index);
		handler.sendEmptyMessage(38);
	}

	private static List<String> titles(List<VideoInfo> infos) {
		List<String> titles = new ArrayList<String>();
		for (VideoInfo info : infos) {
			titles.add(info.title);
		}
		return titles;
	}

	/** 频道所在的分组：首个频道号不大于它的最后一组 */
	private int groupOf(int index) {
		int group = 0;
		for (int i = 0; i < listInfos.size(); i++) {
			try {
				if (Integer.parseInt(listInfos.get(i).url) - 1 <= index) {
					group = i;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return group;
	}

	void setVideoSource(int index) {
		playerState = PlayerState.PLAYER_PREPARING;
		loadState = 1;
		loadingBar.setVisibility(View.VISIBLE);
		handler.sendEmptyMessage(19);
		statusText = urlInfos.get(index).title;
		statusHandler.sendEmptyMessage(23);
		hintText = getString(R.string.load_msg);
		statusHandler.sendEmptyMessage(41);
		videoView.setVideoPath(urlInfos.get(index).url);
		player = videoView.mediaPlayer;
	}

	void onChannelPrepared(IMediaPlayer mp) {
		playerState = PlayerState.PLAYER_PREPARED;
		loadState = 0;
		hintView.setVisibility(View.GONE);
		mp.start();
		handler.sendEmptyMessage(17);
	}

	/** 播放出错：提示加载失败 */
	void showPlayError() {
		playerState = PlayerState.PLAYER_IDLE;
		loadingBar.setVisibility(View.GONE);
		ToastUtils.showToast(this, R.string.load_err, R.drawable.toast_err);
	}

	void stopPlayback() {
		videoView.stopPlayback();
		player = null;
		playerState = PlayerState.PLAYER_IDLE;
	}

	/** 换到第 index 个频道 */
	void switchChannel(int index) {
		if (index >= 0 && index < urlInfos.size()) {
			playChannel(index);
		}
	}

	/** 分组列表标出选中的分组 */
	void markGroup() {
		groupListView.setItemChecked(currentIndex, true);
	}

	/** 频道列表移到并标出第 index 个频道 */
	void markChannel(int index) {
		channelListView.setItemChecked(index, true);
		channelListView.setSelection(index);
	}

	void showInfo() {
		infoText.setText(itemIndex + "  " + urlInfos.get(itemIndex).title);
		infoView.setVisibility(View.VISIBLE);
		startControlsHideTimer();
	}

	void showControls() {
		controlsView.setVisibility(View.VISIBLE);
		startControlsHideTimer();
	}

	void startControlsHideTimer() {
		handler.removeMessages(49);
		handler.sendEmptyMessageDelayed(49, 5000);
	}

	void showOverlay() {
		overlayView.setText(urlInfos.isEmpty() ? "" : urlInfos.get(itemIndex).title);
		overlayView.setVisibility(View.VISIBLE);
		handler.removeMessages(48);
		handler.sendEmptyMessageDelayed(48, 3000);
	}

	/** 收起频道列表，画面回到整个窗口 */
	void restorePlayerToWindow() {
		listsView.setVisibility(View.GONE);
	}

	void showMenu() {
		inMainMenu = true;
		inSubMenu = false;
		currentMenu = 0;
		menuDialog = new Dialog(this, R.style.DialogStyle);
		menuDialog.setContentView(R.layout.mv_live_menu);
		menuList = menuDialog.findViewById(R.id.live_menu_list);
		menuList.setAdapter(new LiveMenuAdapter(this, ChannelData.getItems(0), currentMenu, Boolean.valueOf(inSubMenu)));
		menuList.setOnItemClickListener(new LivePlayerSettingsClickListener(this));
		menuList.setOnKeyListener(new LiveKeyListener(this));
		menuDialog.show();
	}

	void refreshMenu() {
		menuList.setAdapter(new LiveMenuAdapter(this, ChannelData.getItems(currentMenu), currentMenu, Boolean.valueOf(inSubMenu)));
	}

	/** 解码方式：mIsHwDecode 1 为硬解码 */
	void applyDecodeMode() {
		decodeSelection = settingsPrefs.getInt("mIsHwDecode", 0);
		videoView.setHardwareDecode(decodeSelection == 1);
	}

	void applyRatioSelection(int selection) {
		videoView.setAspect(selection);
	}

	/** playPre 0：上下键换台，1：上下键调节音量 */
	void refreshPreload() {
		preloadSelection = settingsPrefs.getInt("playPre", 0);
	}

	/** 清除缓存后：忘掉记住的位置，停止播放 */
	void clearLiveCache() {
		savedGroupIndex = 0;
		savedItemIndex = 0;
		channelInput = "";
		stopPlayback();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
			channelInput = channelInput + (keyCode - KeyEvent.KEYCODE_0);
			channelInputView.setText(channelInput);
			handler.removeMessages(40);
			handler.sendEmptyMessageDelayed(40, 2000);
			return true;
		}
		boolean listsShown = listsView.getVisibility() == View.VISIBLE;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if (listsShown || urlInfos.isEmpty()) {
				break;
			}
			if (preloadSelection == 0) {
				int step = keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1;
				channelNo = (itemIndex + step + urlInfos.size()) % urlInfos.size();
				handler.sendEmptyMessage(16);
			} else {
				((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
						keyCode == KeyEvent.KEYCODE_DPAD_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
						AudioManager.FLAG_SHOW_UI);
			}
			return true;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			if (!listsShown) {
				listsView.setVisibility(View.VISIBLE);
				channelListView.requestFocus();
				return true;
			}
			break;
		case KeyEvent.KEYCODE_MENU:
			showMenu();
			return true;
		case KeyEvent.KEYCODE_BACK:
			if (listsShown) {
				restorePlayerToWindow();
			} else {
				sendBroadcast(new Intent(ACTION_FINISH_LIVE).setPackage(getPackageName()));
			}
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		handler.removeCallbacksAndMessages(null);
		stopPlayback();
		super.onDestroy();
	}
}
