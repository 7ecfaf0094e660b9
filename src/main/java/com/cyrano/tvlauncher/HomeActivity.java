package com.cyrano.tvlauncher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.dao.CollectDbHelper;
import com.cyrano.tvlauncher.dao.bean.TVSCollect;
import com.cyrano.tvlauncher.network.HostFragment;
import com.cyrano.tvlauncher.network.SettingsFragment;
import com.cyrano.tvlauncher.network.TopicFragment;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.NetworkAddress;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.view.ExitDialog;
import com.cyrano.tvlauncher.view.JSONService;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 首页：推荐页、专题页（Topic 不为 0 时）、设置页，底部分类，时钟、网络、用户与会员状态、公告
 */
public class HomeActivity extends BaseActivity {
	/** 刷新首页的广播（登录状态变化后） */
	public static final String ACTION_REFRESH = "com.cyrano.tvlauncher.action.REFRESH";
	private static final int[] CATEGORY_IDS = { R.id.home_category_0, R.id.home_category_1, R.id.home_category_2,
			R.id.home_category_3, R.id.home_category_4, R.id.home_category_5, R.id.home_category_6,
			R.id.home_category_7 };
	/** 首页电视台收藏的位置数 */
	private static final int STATION_SLOTS = 4;
	static boolean skipTabCheck;
	static int currentPage;
	Context context;
	Handler handler;
	private Handler clockHandler;
	SharedPreferences preferences;
	SharedPreferences sharedPreferences;
	RequestQueue requestQueue;
	String userName;
	String markCode;
	int screenWidth;
	int screenHeight;
	ImageView networkIcon;
	ViewPager viewPager;
	RadioGroup tabGroup;
	View tabIndicator;
	AnimationSet tabAnimationSet;
	TranslateAnimation tabTranslateAnimation;
	float lastTabX;
	HostFragment firstPage;
	TopicFragment middlePage;
	SettingsFragment lastPage;
	View hintView;
	View focusView;
	public View focusFrame;
	Animation focusAnimation;
	int toastIcon = R.drawable.toast_err;
	int toastIconId = R.drawable.toast_smile;
	String toastMessage;
	List<Map<String, Object>> categoryList;
	int categoryPosition;
	String currentType;
	String currentTypeName;
	String selectedType;
	String selectedTypeName;
	String passwordMd5;
	String passwordState;
	AlertDialog passwordDialog;
	Object loadedData;
	int liveStatus;
	int activateStatus;
	List<PackageInfo> installedPackages;
	Bitmap bitmap;
	private TextView timeText;
	private TextView dateText;
	private TextView userText;
	private TextView vipText;
	private TextView noticeText;
	private LinearLayout appRow;
	private LinearLayout stationRow;
	private String host;
	private WallpaperReceiver wallpaperReceiver;
	private HomeRefreshReceiver refreshReceiver;
	private NetworkStateReceiver networkReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new HomeMessageHandler(this);
		clockHandler = new HomeClockHandler(this);
		preferences = getSharedPreferences("initData", MODE_PRIVATE);
		sharedPreferences = preferences;
		requestQueue = Volley.newRequestQueue(this);
		markCode = NetworkAddress.getMacAddress();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		host = PrefsUtil.getSecret(this, Constant.s);
		focusAnimation = new ScaleAnimation(1.1F, 1.0F, 1.1F, 1.0F, 1, 0.5F, 1, 0.5F);
		focusAnimation.setDuration(200L);
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		networkIcon = (ImageView) findViewById(R.id.home_network);
		viewPager = (ViewPager) findViewById(R.id.home_pager);
		tabGroup = (RadioGroup) findViewById(R.id.home_tabs);
		tabIndicator = findViewById(R.id.home_tab_indicator);
		hintView = findViewById(R.id.home_hint);
		focusView = findViewById(R.id.home_focus);
		focusFrame = findViewById(R.id.home_focus_frame);
		timeText = (TextView) findViewById(R.id.home_time);
		dateText = (TextView) findViewById(R.id.home_date);
		userText = (TextView) findViewById(R.id.home_user);
		vipText = (TextView) findViewById(R.id.home_vip);
		noticeText = (TextView) findViewById(R.id.notice);
		appRow = (LinearLayout) findViewById(R.id.home_apps);
		stationRow = (LinearLayout) findViewById(R.id.home_stations);
	}

	@Override
	protected void initListeners() {
		userText.setOnClickListener(new HomeUserClickListener(this));
		vipText.setOnClickListener(new OpenUserClickListener(this));
		findViewById(R.id.home_search).setOnClickListener(new HomeSearchClickListener(this));
		findViewById(R.id.home_history).setOnClickListener(new HomeHistoryClickListener(this));
		findViewById(R.id.home_wallpaper).setOnClickListener(new WallpaperClickListener(this));
		findViewById(R.id.home_play_settings).setOnClickListener(new SettingPlayClickListener(this));
		findViewById(R.id.home_clear).setOnClickListener(new HomeClearClickListener(this));
		findViewById(R.id.home_about).setOnClickListener(new AboutClickListener(this));
		noticeText.setOnClickListener(new NoticeHideClickListener(this));
		tabGroup.setOnCheckedChangeListener(new HomeRadioGroupListener(this));
		viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
	}

	@Override
	protected void initData() {
		firstPage = new HostFragment();
		lastPage = new SettingsFragment();
		final List<Fragment> pages = new ArrayList<>();
		pages.add(firstPage);
		if (PrefsUtil.getInt(this, "Topic", 0) != 0) {
			middlePage = new TopicFragment();
			pages.add(middlePage);
		}
		pages.add(lastPage);
		String[] titles = getResources().getStringArray(pages.size() == 3 ? R.array.home_tabs_topic : R.array.home_tabs);
		for (int i = 0; i < pages.size(); i++) {
			RadioButton tab = new RadioButton(this);
			tab.setText(titles[i]);
			tab.setFocusable(true);
			tab.setOnFocusChangeListener(new TabFocusChangeListener(this, i));
			tab.setOnClickListener(new HomeTabClickListener(this, i));
			tabGroup.addView(tab);
		}
		((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages.get(position);
			}

			@Override
			public int getCount() {
				return pages.size();
			}
		});
		wallpaperReceiver = new WallpaperReceiver(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(SettingWallpaperActivity.ACTION_WALLPAPER), RECEIVER_NOT_EXPORTED);
		refreshReceiver = new HomeRefreshReceiver(this);
		registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH), RECEIVER_NOT_EXPORTED);
		networkReceiver = new NetworkStateReceiver(this);
		registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), RECEIVER_EXPORTED);
		startService(new Intent(this, JSONService.class));
		clockHandler.sendEmptyMessage(1);
		requestCategories();
		requestNotice();
		requestDevice();
		refresh();
		logon();
	}

	/** 回到首页：重读已安装应用，显示首页应用与电视台收藏 */
	@Override
	protected void onResume() {
		super.onResume();
		setWallpaper(sharedPreferences.getString("wallpaperFileName", ""));
		new InstalledPackagesLoader(this).run();
		showApps();
		showStations();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clockHandler.removeCallbacksAndMessages(null);
		unregisterReceiver(wallpaperReceiver);
		unregisterReceiver(refreshReceiver);
		unregisterReceiver(networkReceiver);
	}

	private String act(String name) {
		return host + "/api.php?app=" + Api.appId + "&act=" + name;
	}


	private int mode() {
		return PrefsUtil.getInt(this, Constant.ue, 1);
	}

	/** 分类：服务器下发的分类与儿童锁密码 */
	private void requestCategories() {
		requestQueue.add(new HomeCategoryRequest(this, act("home_category"), new HomeCategoryResponseListener(this),
				new HomeCategoryErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 公告：数据用应用码加密，签名为时间的 MD5 */
	private void requestNotice() {
		String time = TimeUtil.getTimestamp();
		requestQueue.add(new HomeNoticeRequest(this, act("home_notice"), new HomeNoticeResponseListener(this),
				new HomeNoticeErrorListener(this), DataEncoder.encode(Md5Encoder.encode(Constant.c), "t=" + time, Constant.c),
				Md5Encoder.encode(time + "&" + Constant.c)));
	}

	/** 设备激活：直播是否开通 */
	private void requestDevice() {
		requestQueue.add(new HomeDeviceRequest(this, act("device_logon"), new HomeDeviceResponseListener(this),
				new HomeDeviceErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 重读已存的账号与会员状态 */
	void refresh() {
		userName = sharedPreferences.getString("userName", null);
		showUserState();
	}

	/** 已登录的账号重新登录，刷新会员状态 */
	private void logon() {
		if (userName != null) {
			requestQueue.add(new HomeLoginRequest(this, act("user_logon"), new HomeLoginResponseListener(this),
					new HomeLoginErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
					PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
		}
	}

	void handleCategoryResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			passwordMd5 = json.optString("password");
			categoryList = new Gson().fromJson(json.getJSONArray("data").toString(), new HomeListMapTypeToken(this).getType());
			handler.sendEmptyMessage(4);
		} catch (Exception e) {
			handler.sendEmptyMessage(1);
		}
	}

	void handleLoginResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if ("200".equals(json.optString("code"))) {
				sharedPreferences.edit().putString("ckinfo", json.getString("token"))
						.putString("vip", json.getString("vip")).commit();
				handler.sendEmptyMessage(2);
			} else {
				sharedPreferences.edit().putString("userName", null).putString("ckinfo", null).commit();
				userName = null;
				toastMessage = json.optString("msg");
				handler.sendEmptyMessage(7);
			}
			handler.sendEmptyMessage(5);
		} catch (Exception e) {
			handler.sendEmptyMessage(1);
		}
	}

	void handleDeviceResponse(String response) {
		try {
			liveStatus = new JSONObject(response).getInt("live");
			activateStatus = liveStatus;
		} catch (Exception e) {
			liveStatus = 0;
		}
	}

	void handleNoticeResponse(String response) {
		try {
			toastMessage = new JSONObject(response).getString("notice");
			handler.sendEmptyMessage(6);
		} catch (Exception e) {
			handler.sendEmptyMessage(1);
		}
	}

	/** 底部分类：flag 1 直接打开，0 需儿童锁密码 */
	void showCategories(List<Map<String, Object>> list, int position) {
		for (int i = 0; i < CATEGORY_IDS.length; i++) {
			TextView tile = (TextView) findViewById(CATEGORY_IDS[i]);
			if (i >= list.size()) {
				tile.setVisibility(View.GONE);
				continue;
			}
			Map<String, Object> item = list.get(i);
			tile.setVisibility(View.VISIBLE);
			tile.setText(String.valueOf(item.get("name")));
			tile.setOnClickListener(new HomeCategoryClickListener(this, String.valueOf(item.get("type")),
					String.valueOf(item.get("name")), "1".equals(String.valueOf(item.get("flag"))) ? 1 : 0));
			tile.setOnFocusChangeListener(new HomeCategoryFocusListener(this, i));
		}
		if (position < list.size()) {
			findViewById(CATEGORY_IDS[position]).requestFocus();
		}
	}

	/** 通知首页：登录状态或会员状态已变 */
	static void sendRefresh(Context context) {
		context.sendBroadcast(new Intent(ACTION_REFRESH).setPackage(context.getPackageName()));
	}

	/** 用户名与会员状态 */
	void showUserState() {
		String vip = sharedPreferences.getString("vip", null);
		userText.setText(userName == null ? getString(R.string.not_logged_on) : userName);
		if (userName == null || vip == null) {
			vipText.setText("");
		} else if ("999999999".equals(vip)) {
			vipText.setText(R.string.Lifetime_VIP);
		} else if (System.currentTimeMillis() / 1000 > Long.parseLong(vip)) {
			vipText.setText(R.string.Expired);
		} else {
			vipText.setText(TimeUtil.formatDate(vip, ""));
		}
	}

	/** 首页应用：应用管理中加入首页、能打开的应用，点击打开 */
	void showApps() {
		appRow.removeAllViews();
		Set<String> apps = new AppManager(this).getAll();
		PackageManager manager = getPackageManager();
		for (PackageInfo info : installedPackages) {
			Intent launch = manager.getLaunchIntentForPackage(info.packageName);
			if (apps.contains(info.packageName) && launch != null) {
				addTile(appRow, info.applicationInfo.loadLabel(manager), v -> startActivity(launch))
						.setImageDrawable(info.applicationInfo.loadIcon(manager));
			}
		}
	}

	/** 电视台收藏：按位置显示台名与台标；选一个位置打开电视台选择（已有收藏时为更新） */
	void showStations() {
		stationRow.removeAllViews();
		SparseArray<TVSCollect> stations = new SparseArray<>();
		for (TVSCollect station : CollectDbHelper.getInstance(this).getAll()) {
			stations.put(station.getTvindex(), station);
		}
		for (int i = 0; i < STATION_SLOTS; i++) {
			TVSCollect station = stations.get(i);
			Intent intent = new Intent(this, TvStationActivity.class).putExtra("index", i).putExtra("isUpdate", station != null);
			ImageView picture = addTile(stationRow, station == null ? getString(R.string.home_station_add) : station.getChannelname(),
					v -> startActivity(intent));
			if (station != null) {
				ImageLoader.getInstance().displayImage(station.getChannelpic(), picture);
			}
		}
	}

	/** 一格（电视台网格的格式）：名称与图片，点击执行 listener；返回图片 */
	private ImageView addTile(LinearLayout row, CharSequence name, View.OnClickListener listener) {
		View tile = getLayoutInflater().inflate(R.layout.tv_station_item, null);
		((TextView) tile.findViewById(R.id.tv_station_name)).setText(name);
		tile.setFocusable(true);
		tile.setOnClickListener(listener);
		row.addView(tile);
		return (ImageView) tile.findViewById(R.id.tv_station_pic);
	}

	void showNotice() {
		noticeText.setText(toastMessage);
		noticeText.setVisibility(View.VISIBLE);
	}

	/** 时钟：每秒刷新时间与日期 */
	void onClockMessage(Message msg) {
		Date now = new Date();
		timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
		dateText.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault()).format(now));
		clockHandler.sendEmptyMessageDelayed(1, 1000);
	}

	/** 加锁的分类：输入儿童锁密码 */
	static void showPasswordDialog(HomeActivity activity) {
		activity.selectedType = activity.currentType;
		activity.selectedTypeName = activity.currentTypeName;
		EditText passwordField = new EditText(activity);
		passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		activity.passwordDialog = new AlertDialog.Builder(activity).setView(passwordField)
				.setPositiveButton(android.R.string.ok, new PasswordDialogClickListener(activity, passwordField))
				.setNegativeButton(android.R.string.cancel, new HomeDismissClickListener(activity)).show();
	}

	void openActivity(Class<?> target, Bundle extras) {
		Intent intent = new Intent(this, target);
		intent.putExtras(extras);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/** 把焦点框移到 (left, top)，大小 width×height（为 0 时保持原大小） */
	public void moveFocusFrame(int width, int height, float left, float top) {
		focusFrame.setVisibility(View.VISIBLE);
		if (width > 0 && height > 0) {
			ViewGroup.LayoutParams params = focusFrame.getLayoutParams();
			params.width = width;
			params.height = height;
			focusFrame.setLayoutParams(params);
		}
		focusFrame.setX(left);
		focusFrame.setY(top);
	}

	static void configureAnimation(AnimationSet set, Animation animation) {
		set.addAnimation(animation);
		set.setFillAfter(true);
		set.setDuration(300L);
	}

	/** 壁纸：应用文件目录中的图片 */
	void setWallpaper(String fileName) {
		File file = new File(getFilesDir(), fileName);
		Bitmap wallpaper = fileName.isEmpty() || !file.isFile() ? null : BitmapFactory.decodeFile(file.getPath());
		findViewById(R.id.home_root).setBackground(wallpaper == null ? null : new BitmapDrawable(getResources(), wallpaper));
	}

	public View.OnClickListener searchClickListener() {
		return new HomeSearchLoginClickListener(this);
	}

	public View.OnClickListener userClickListener() {
		return new HomeUserClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitDialog dialog = new ExitDialog(this);
			dialog.setOpenSettings(false);
			dialog.setMessage(getString(R.string.exit_message));
			dialog.setConfirmText(getString(android.R.string.ok));
			dialog.setCancelText(getString(android.R.string.cancel));
			dialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
