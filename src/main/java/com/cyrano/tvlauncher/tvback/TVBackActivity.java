package com.cyrano.tvlauncher.tvback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.cyrano.tvlauncher.BaseActivity;
import com.cyrano.tvlauncher.SplashActivity;
import com.cyrano.tvlauncher.application.MyApplication;
import com.cyrano.tvlauncher.parser.XmlFeedParser;
import com.cyrano.tvlauncher.tvback.adapter.ChannelAdapter;
import com.cyrano.tvlauncher.tvback.adapter.ProgramAdapter;
import com.cyrano.tvlauncher.tvback.domain.ChannelDateInfo;
import com.cyrano.tvlauncher.tvback.domain.ChannelInfo;
import com.cyrano.tvlauncher.tvback.domain.MediaInfo;
import com.cyrano.tvlauncher.tvback.domain.ProgramInfo;
import com.cyrano.tvlauncher.tvback.domain.UpdateInfo;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import java.util.ArrayList;

/**
 * 电视回看：频道列表 → 日期 → 节目列表，节目按分段（每段 300000 毫秒）在 VideoView 中顺序播放
 */
public class TVBackActivity extends BaseActivity {
	static ArrayList<ChannelInfo> channelList;
	/** 正在播放的节目列表 */
	static ArrayList<ProgramInfo> programList;
	/** 正在浏览的那天的节目列表 */
	static ArrayList<ProgramInfo> fullProgramList;
	static ArrayList<ProgramInfo> extraProgramList;
	static ArrayList<ChannelDateInfo> channelDateList;
	static ArrayList<MediaInfo> mediaList;
	public static int selectedDay;
	static RadioButton[] dayButtons = new RadioButton[7];

	Handler mainHandler;
	Handler progressHandler;
	Runnable progressUpdater;
	private GestureDetector gestureDetector;

	VideoView videoView;
	SeekBar seekBar;
	TextView timeView;
	TextView channelNameView;
	TextView programNameView;
	TextView nextProgramView;
	ListView programListView;
	ListView channelListView;
	private View panel;
	private View controlBar;
	private RadioGroup dayGroup;
	PopupWindow popup;

	ProgramAdapter programAdapter;
	MyApplication app;
	UpdateInfo updateInfo;

	boolean channelMode;
	boolean paused;
	boolean controllerShowing;
	boolean menuEnabled;
	boolean playing;
	/** 分段播放：节目由多段组成 */
	boolean timeshift;
	String channelName;
	int partIndex;
	int programIndex;
	int position;
	int targetSegment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv_back);
		findViews();
		initComponents();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		videoView = findViewById(R.id.vv_tv_back);
		seekBar = findViewById(R.id.sb_tv_back);
		timeView = findViewById(R.id.tv_back_play_time);
		channelNameView = findViewById(R.id.tv_back_channel_name);
		programNameView = findViewById(R.id.tv_back_program_name);
		nextProgramView = findViewById(R.id.tv_back_next_program);
		programListView = findViewById(R.id.lv_tv_back_videos);
		channelListView = findViewById(R.id.lv_tv_back_channel);
		panel = findViewById(R.id.ll_tv_back_panel);
		controlBar = findViewById(R.id.ll_tv_back_control);
		dayGroup = findViewById(R.id.rg_tv_back_day);
		int[] ids = {R.id.rb_tv_back_rd_1, R.id.rb_tv_back_rd_2, R.id.rb_tv_back_rd_3, R.id.rb_tv_back_rd_4,
				R.id.rb_tv_back_rd_5, R.id.rb_tv_back_rd_6, R.id.rb_tv_back_rd_7};
		for (int i = 0; i < ids.length; i++) {
			dayButtons[i] = findViewById(ids[i]);
		}
	}

	@Override
	protected void initComponents() {
		mainHandler = new ActivityHandler(this);
		progressHandler = new Handler();
		progressUpdater = new ProgressUpdater(this);
		app = (MyApplication) getApplication();
		gestureDetector = new GestureDetector(this, new GestureListener(this));
	}

	@Override
	protected void initListeners() {
		videoView.setOnPreparedListener(new PreparedListener(this));
		videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
		videoView.setOnErrorListener(new PlaybackErrorListener(this));
		videoView.setOnInfoListener(new BufferingListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		dayGroup.setOnCheckedChangeListener(new DayRadioListener(this));
		channelListView.setOnItemClickListener(new ChannelItemClickListener(this));
		programListView.setOnItemClickListener(new ProgramListItemClickListener(this));
	}

	@Override
	protected void initData() {
		selectedDay = 0;
		XmlFeedParser.parse(host() + "/tvback/channels.xml", new ChannelXmlHandler(this, 1));
	}

	/** 启动页保存的地址；本入口先于主程序打开时取地址设置 */
	private String host() {
		String host = PrefsUtil.getSecret(this, Constant.s);
		return host.isEmpty() ? SplashActivity.serverHost(this) : host;
	}

	void handleActivityMessage(Message msg) {
		switch (msg.what) {
			case 2:
				channelListView.setAdapter(new ChannelAdapter(this, channelList));
				break;
			case 1:
				loadDay(selectedDay);
				break;
			case 3:
				fullProgramList = programList;
				showDayPrograms();
				break;
			case 5:
				fullProgramList = extraProgramList;
				showDayPrograms();
				break;
			case 6:
				// 节目由多段组成时按段播放
				timeshift = mediaList.size() > 1;
				menuEnabled = true;
				videoView.setVideoPath(mediaList.get(0).getMediaurl());
				break;
			case 9:
				ToastUtils.showLoading(this, R.string.load_msg);
				break;
			case 16:
				ToastUtils.hideLoading();
				break;
			case 10:
				hideController();
				break;
		}
	}

	private void showDayPrograms() {
		programAdapter = new ProgramAdapter(this, fullProgramList);
		programListView.setAdapter(programAdapter);
	}

	/** 读所选频道的日期列表 */
	void playChannel(String listUrl) {
		XmlFeedParser.parse(listUrl, new ChannelXmlHandler(this, 3));
	}

	/** 读所选日期的节目：未在播放时读入播放列表，播放中只换浏览列表 */
	void loadDay(int day) {
		if (channelDateList != null && channelDateList.size() > day) {
			XmlFeedParser.parse(channelDateList.get(day).getChannelDate_Url(), new ChannelXmlHandler(this, playing ? 5 : 2));
		}
	}

	/** 读节目的分段地址，读完后从第一段播放 */
	void loadVideo(String programSrc) {
		playing = true;
		progressHandler.removeCallbacks(progressUpdater);
		XmlFeedParser.parse(programSrc, new MediaXmlHandler(this));
	}

	void startProgressUpdates() {
		seekBar.setMax(timeshift ? mediaList.size() * 300000 : videoView.getDuration());
		progressHandler.removeCallbacks(progressUpdater);
		progressHandler.post(progressUpdater);
	}

	/** 再次点击正在播放的节目：全屏显示 */
	void showPlayingProgram() {
		hideChannelList();
	}

	void showControlBar() {
		controlBar.setVisibility(View.VISIBLE);
	}

	void hideControlBar() {
		controlBar.setVisibility(View.GONE);
	}

	void showChannelList() {
		panel.setVisibility(View.VISIBLE);
	}

	void hideChannelList() {
		panel.setVisibility(View.GONE);
	}

	void switchListMode() {
		channelMode = !channelMode;
	}

	void showController() {
		controllerShowing = true;
		showControlBar();
	}

	void hideController() {
		controllerShowing = false;
		hideControlBar();
	}

	void delayHideController() {
		mainHandler.removeMessages(10);
		mainHandler.sendEmptyMessageDelayed(10, 5000);
	}

	void hidePanels() {
		hideChannelList();
		if (popup != null) {
			popup.dismiss();
		}
	}

	/** 菜单：正在播放的节目列表 */
	void showMenu() {
		ListView menuList = new ListView(this);
		menuList.setAdapter(new ProgramAdapter(this, programList));
		menuList.setSelection(programIndex);
		menuList.setOnItemClickListener(new ProgramItemClickListener(this));
		menuList.setOnKeyListener(new BackKeyListener(this));
		popup = new PopupWindow(menuList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popup.showAtLocation(videoView, Gravity.LEFT, 0, 0);
	}

	/** 单击屏幕：控制条出现时同时显示频道与节目列表 */
	void onScreenTap() {
		if (controllerShowing) {
			showChannelList();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		progressHandler.removeCallbacks(progressUpdater);
		mainHandler.removeCallbacksAndMessages(null);
		videoView.stopPlayback();
		ToastUtils.hideLoading();
		super.onDestroy();
	}
}
