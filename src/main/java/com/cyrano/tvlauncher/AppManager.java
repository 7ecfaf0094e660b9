package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 首页应用：加入首页的应用包名（存于 prefs "home_apps"）
 */
final class AppManager {
	private final SharedPreferences preferences;

	AppManager(Context context) {
		preferences = context.getSharedPreferences("initData", Context.MODE_PRIVATE);
	}

	Set<String> getAll() {
		return new HashSet<String>(preferences.getStringSet("home_apps", new HashSet<String>()));
	}

	boolean contains(String packageName) {
		return getAll().contains(packageName);
	}

	void add(String packageName) {
		Set<String> apps = getAll();
		apps.add(packageName);
		preferences.edit().putStringSet("home_apps", apps).commit();
	}

	void remove(String packageName) {
		Set<String> apps = getAll();
		apps.remove(packageName);
		preferences.edit().putStringSet("home_apps", apps).commit();
	}
}
