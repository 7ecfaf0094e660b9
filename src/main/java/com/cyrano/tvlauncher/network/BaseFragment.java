package com.cyrano.tvlauncher.network;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;

import com.cyrano.tvlauncher.HomeActivity;

/**
 * 首页各页的基类：记录所在的首页与屏幕尺寸
 */
public abstract class BaseFragment extends Fragment {
	Context context;
	HomeActivity hostActivity;
	int screenWidth;
	int screenHeight;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
		hostActivity = (HomeActivity) activity;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	protected abstract void allocateViews();

	protected abstract void bindViews();

	protected abstract void setListeners();
}
