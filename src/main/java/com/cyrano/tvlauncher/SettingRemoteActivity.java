package com.cyrano.tvlauncher;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.utils.UploadServer;
import com.ysxsbk.dazhong.R;

/**
 * 远程安装：在本机端口（prefs "port"，默认 9978）开上传服务，显示地址；电脑或手机浏览器打开地址上传安装包
 */
public class SettingRemoteActivity extends BaseActivity {
	SharedPreferences sharedPreferences;
	UploadServer uploadServer;
	private UploadInstallReceiver installReceiver;
	private TextView addressText;
	int port;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_remote);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		initComponents();
	}

	@Override
	protected void initComponents() {
		findViews();
		initData();
		initListeners();
	}

	@Override
	protected void findViews() {
		addressText = (TextView) findViewById(R.id.remote_address);
	}

	@Override
	protected void initData() {
		port = sharedPreferences.getInt("port", 9978);
		addressText.setText("http://" + ToastUtils.getIpAddress() + ":" + port + "/");
		uploadServer = new UploadServer(this);
		uploadServer.start(port);
	}

	@Override
	protected void initListeners() {
		installReceiver = new UploadInstallReceiver(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(installReceiver, filter, RECEIVER_EXPORTED);
		} else {
			registerReceiver(installReceiver, filter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(installReceiver);
		uploadServer.stop();
	}
}
