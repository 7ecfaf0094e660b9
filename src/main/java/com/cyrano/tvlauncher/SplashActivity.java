package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.json.JSONObject;

/**
 * 启动页：向服务器取配置（地址、密钥、启动图、公告）保存后倒计时进入首页；失败则提示并重试
 */
public class SplashActivity extends BaseActivity {
	Context context;
	SplashHandler handler;
	int countdown = 5;
	TextView countdownText;
	ImageView splashImage;
	String imageUrl;
	String responseText;
	String errorMessage;
	private RequestQueue requestQueue;
	private boolean started;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new SplashHandler(this);
		requestQueue = Volley.newRequestQueue(this);
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		countdownText = (TextView) findViewById(R.id.splash_countdown);
		splashImage = (ImageView) findViewById(R.id.splash_image);
	}

	@Override
	protected void initListeners() {
		splashImage.setOnClickListener(new SplashClickListener(this));
		countdownText.setOnClickListener(new SplashSkipClickListener(this));
	}

	@Override
	protected void initData() {
		requestData();
	}

	/** 服务器地址：设置项 server_host，默认取资源中的本机地址 */
	public static String serverHost(Context context) {
		return PrefsUtil.getString(context, "server_host", context.getString(R.string.server_host));
	}

	void requestData() {
		String authorization = PrefsUtil.getSecret(this, "Authorization");
		requestQueue.add(new SplashStringRequest(this, serverHost(this) + "/api.php?app=" + Api.appId + "&act=splash",
				new SplashResponseListener(this), new SplashErrorListener(this), authorization));
	}

	/** 启动配置：保存服务器地址、密钥与令牌（RC4 加密），显示启动图并开始倒计时，再取时间与公告 */
	static void onServerResponse(SplashActivity activity) {
		try {
			JSONObject json = new JSONObject(activity.responseText);
			if (!"200".equals(json.optString("code"))) {
				activity.errorMessage = json.optString("msg");
				activity.handler.sendEmptyMessage(7);
				return;
			}
			String host = CipherUtils.encryptToHex(json.getString("host"), Constant.d);
			for (String key : new String[] { Constant.s, Constant.Y, Constant.bs, "Api_url", "BASE_HOST" }) {
				PrefsUtil.putString(activity, key, host);
			}
			String[] keys = { Constant.kd, Constant.tb, Constant.um, Constant.im, Constant.yk };
			for (int i = 0; i < keys.length; i++) {
				PrefsUtil.putString(activity, keys[i], CipherUtils.encryptToHex(json.getString("key" + (i + 1)), Constant.d));
			}
			PrefsUtil.putInt(activity, Constant.ue, json.getInt("mode"));
			PrefsUtil.putInt(activity, "login_type", json.optInt("login_type"));
			PrefsUtil.putString(activity, "Authorization", CipherUtils.encryptToHex(json.getString("authorization"), Constant.d));
			activity.imageUrl = json.optString("image");
			activity.countdown = json.optInt("countdown", activity.countdown);
			activity.handler.sendEmptyMessage(1);
			activity.requestQueue.add(new SplashTimeKeyRequest(activity, json.getString("host") + "/api.php?app="
					+ Api.appId + "&act=notice", new SplashResponseListener2(activity), new SplashErrorListener3(activity)));
		} catch (Exception e) {
			activity.onRequestError(new VolleyError(e));
		}
	}

	/** 公告：播放页的公告与它显示的秒数 */
	void handleResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			PrefsUtil.putString(this, "Vod_Notice", json.optString("notice"));
			PrefsUtil.putInt(this, "Vod_Notice_end_time", json.getInt("notice_time"));
		} catch (Exception e) {
			handler.sendEmptyMessage(9);
		}
	}

	/** 请求失败：提示并稍后重试 */
	void onRequestError() {
		handler.sendEmptyMessage(0);
	}

	/** 配置无法使用：提示后退出 */
	void onRequestError(VolleyError error) {
		errorMessage = String.valueOf(error.getMessage());
		handler.sendEmptyMessage(7);
	}

	static void startMain(SplashActivity activity) {
		if (activity.started) {
			return;
		}
		activity.started = true;
		activity.startActivity(new Intent(activity, HomeActivity.class));
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
	}
}
