package com.cyrano.tvlauncher;

import android.support.v4.app.FragmentActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 所有界面的基类：启动时检查 VPN 与 Xposed，子类按 findViews/initListeners/initData 初始化
 */
public abstract class BaseActivity extends FragmentActivity {
	protected Handler handler;
	/** 播放界面的播放器，退出时停止 */
	public IMediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new TurnOffHandler(this);
		if (isVpnActive()) {
			handler.sendEmptyMessage(1);
		} else if (isXposedLoaded()) {
			handler.sendEmptyMessage(2);
		}
	}

	private boolean isVpnActive() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = manager == null ? null
				: manager.getNetworkCapabilities(manager.getActiveNetwork());
		return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}

	private static boolean isXposedLoaded() {
		try {
			Class.forName("de.robv.android.xposed.XposedBridge");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** 退出确认：确定停止播放并关闭界面 */
	protected void confirmExit(String message) {
		new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(android.R.string.ok, new ExitClickListener(this))
				.setNegativeButton(android.R.string.cancel, new DismissDialogListener2(this)).show();
	}

	protected abstract void initData();

	protected abstract void initListeners();

	protected abstract void initComponents();

	protected abstract void findViews();
}
