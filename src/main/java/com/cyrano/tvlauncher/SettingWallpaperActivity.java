package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.domain.Wallpaper;
import com.cyrano.tvlauncher.domain.WallpaperInfo;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import java.util.List;

/**
 * 墙纸：从服务器取墙纸列表排成五列，点击后下载到应用文件目录并通知首页更换
 */
public class SettingWallpaperActivity extends BaseActivity {
	/** 墙纸已下载的广播（首页的 WallpaperReceiver 收听），附带 "wallpaperFileName" */
	public static final String ACTION_WALLPAPER = "com.cyrano.tvlauncher.action.WALLPAPER";

	Context context;
	GridView gridView;
	GridView wallpaperGrid;
	List<WallpaperInfo> wallpapers;
	int selectedIndex = -1;
	RequestQueue requestQueue;
	/** 网格下方“还有更多”的箭头，滚到底时隐藏 */
	private View moreView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_wallpaper);
		context = this;
		initComponents();
	}

	@Override
	protected void initComponents() {
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		gridView = wallpaperGrid = (GridView) findViewById(R.id.wallpaper_grid);
		moreView = findViewById(R.id.wallpaper_more);
	}

	@Override
	protected void initListeners() {
		gridView.setOnItemSelectedListener(new WallpaperGridScrollListener(this));
		gridView.setOnItemClickListener(new WallpaperItemClickListener(this));
		gridView.setOnScrollListener(new WallpaperScrollListener(this));
	}

	@Override
	protected void initData() {
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		String host = PrefsUtil.getSecret(this, Constant.s);
		requestQueue.add(new WallpaperRequest(this, host + "/wallpapers", Wallpaper.class,
				new WallpaperResponseListener(this), new SettingWallpaperErrorListener(this)));
	}

	/** 网格滚到底：没有更多了（列表还没到时不算） */
	void onGridEnd() {
		if (gridView.getCount() > 0) {
			moreView.setVisibility(View.GONE);
		}
	}

	/** 下载选中的墙纸 */
	void downloadWallpaper() {
		if (wallpapers != null && selectedIndex >= 0 && selectedIndex < wallpapers.size()) {
			new Thread(new FileDownloader(this, wallpapers.get(selectedIndex).getPic())).start();
		}
	}

	/** 墙纸已存到应用文件目录：通知首页（在下载线程上调用） */
	void onWallpaperDownloaded(String fileName) {
		Intent intent = new Intent(ACTION_WALLPAPER);
		intent.setPackage(getPackageName());
		intent.putExtra("wallpaperFileName", fileName);
		sendBroadcast(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestQueue != null) {
			requestQueue.stop();
		}
	}
}
