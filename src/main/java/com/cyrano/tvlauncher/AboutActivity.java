package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.NetworkAddress;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.json.JSONObject;

/**
 * 关于：本机版本、MAC 与 IP，以及服务器下发的介绍
 */
public class AboutActivity extends BaseActivity {
	Context context;
	Handler handler;
	RequestQueue requestQueue;
	/** 服务器下发的介绍 */
	String aboutContent;
	private TextView versionText;
	private TextView deviceText;
	private TextView contentText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about);
		context = this;
		handler = new AboutActivityHandler(this);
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
		versionText = (TextView) findViewById(R.id.about_version);
		deviceText = (TextView) findViewById(R.id.about_device);
		contentText = (TextView) findViewById(R.id.about_content);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		versionText.setText(getString(R.string.about_version, version));
		deviceText.setText(getString(R.string.about_device, NetworkAddress.getMacAddress(), ToastUtils.getIpAddress()));
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		String host = PrefsUtil.getSecret(this, Constant.s);
		requestQueue.add(new StringRequest(Request.Method.GET, host + "/about",
				new AboutResponseListener(this), new AboutErrorListener(this)));
	}

	/** 服务器的介绍到了（消息 1） */
	void refreshContent() {
		contentText.setText(aboutContent);
	}

	/** 介绍的回复：{"code":"200","content":...} */
	void handleAboutResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if ("200".equals(json.optString("code"))) {
				aboutContent = json.optString("content");
				handler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestQueue != null) {
			requestQueue.stop();
		}
	}
}
