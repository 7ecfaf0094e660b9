package com.cyrano.tvlauncher;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import com.ysxsbk.dazhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用管理：已安装应用列表；点击一项弹出菜单：加入/移出首页、卸载
 */
public class AppManageActivity extends BaseActivity {
	/** 菜单第一项的动作：1001 从首页移除，1002 加入首页 */
	static final int ACTION_REMOVE = 1001;
	static final int ACTION_ADD = 1002;

	Context context;
	AppManager appManager;
	int actionType;
	String selectedPackage;
	Dialog appDialog;
	List<PackageInfo> apps = new ArrayList<PackageInfo>();
	private ListView appListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_app_manage);
		context = this;
		appManager = new AppManager(this);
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
		appListView = (ListView) findViewById(R.id.app_manage_list);
	}

	@Override
	protected void initListeners() {
		appListView.setOnItemClickListener(new AppListClickListener(this));
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshAppList();
	}

	/** 重新读取已安装应用并刷新列表 */
	void refreshAppList() {
		handler.post(new AppManageRefreshTask(this));
	}

	static void loadAppList(AppManageActivity activity) {
		activity.apps = new ArrayList<PackageInfo>();
		for (PackageInfo info : activity.getPackageManager().getInstalledPackages(0)) {
			if (!info.packageName.equals(activity.getPackageName())) {
				activity.apps.add(info);
			}
		}
	}

	static void updateAppList(AppManageActivity activity) {
		activity.appListView.setAdapter(new AppManageAdapter(activity, activity.apps));
	}

	/** 弹出所选应用的菜单 */
	void showMenu(String packageName) {
		selectedPackage = packageName;
		actionType = appManager.contains(packageName) ? ACTION_REMOVE : ACTION_ADD;
		ArrayList<String> items = new ArrayList<String>();
		items.add(getString(actionType == ACTION_ADD ? R.string.app_manage_add : R.string.app_manage_remove));
		items.add(getString(R.string.app_manage_uninstall));
		ListView menu = new ListView(this);
		menu.setAdapter(new AppMenuAdapter(this, this, items));
		menu.setOnItemClickListener(new AppManageItemClickListener(this));
		menu.setOnKeyListener(new AppManageKeyListener(this));
		appDialog = new Dialog(this);
		appDialog.setContentView(menu);
		appDialog.show();
	}

	void dismissMenu() {
		if (appDialog != null) {
			appDialog.dismiss();
		}
	}

	boolean isSystemApp(String packageName) {
		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
