package com.cyrano.tvlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 活动：签到领积分、用积分兑换 VIP 天数；显示用户积分与 VIP、活动说明与今日口令
 */
public class SettingActActvity extends BaseActivity {
	/** 服务器表示账号无效（未登录、已禁用、信息过期）的 code */
	static final String CODE_INVALID_ACCOUNT = "401";

	Context context;
	Handler handler;
	SharedPreferences preferences;
	RequestQueue requestQueue;
	/** 服务器回复的说明，消息 2、6、7 显示 */
	String resultMessage;
	/** 可兑换的礼品：fid、name、cost、days */
	JSONArray gifts = new JSONArray();
	int giftIndex;
	/** 用户信息：积分、今天是否已签到 */
	String points = "0";
	boolean checkedIn;

	private TextView userText, pointsText, vipText, noticeText, rulesText, giftText, codeText;
	private View checkInButton, giftButton, redeemButton, rulesButton, vipButton, codeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_act);
		context = this;
		handler = new SettingActHandler(this);
		preferences = getSharedPreferences("initData", MODE_PRIVATE);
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
		userText = (TextView) findViewById(R.id.act_user);
		pointsText = (TextView) findViewById(R.id.act_points);
		vipText = (TextView) findViewById(R.id.act_vip);
		noticeText = (TextView) findViewById(R.id.act_notice);
		rulesText = (TextView) findViewById(R.id.act_rules);
		giftText = (TextView) findViewById(R.id.act_gift);
		codeText = (TextView) findViewById(R.id.act_code);
		checkInButton = findViewById(R.id.act_check_in);
		giftButton = findViewById(R.id.act_gift_next);
		redeemButton = findViewById(R.id.act_redeem);
		rulesButton = findViewById(R.id.act_rules_toggle);
		vipButton = findViewById(R.id.act_vip_open);
		codeButton = findViewById(R.id.act_code_get);
	}

	@Override
	protected void initListeners() {
		checkInButton.setOnClickListener(new SettingActCheckInClickListener(this));
		giftButton.setOnClickListener(new SettingActGiftClickListener(this));
		redeemButton.setOnClickListener(new SettingActRedeemClickListener(this));
		rulesButton.setOnClickListener(new SettingActToggleClickListener(this));
		vipButton.setOnClickListener(new SettingActVipClickListener(this));
		codeButton.setOnClickListener(new SettingActCodeClickListener(this));
	}

	@Override
	protected void initData() {
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		if (TextUtils.isEmpty(preferences.getString("userName", null))) {
			handler.sendEmptyMessage(8);
			return;
		}
		requestQueue.add(new SettingActRequest(this, url("act_info"), new SettingActResponseListener(this),
				new SettingActErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
		refreshUserInfo();
	}

	private String url(String act) {
		return PrefsUtil.getSecret(this, Constant.s) + "/api.php?app=" + Api.appId + "&act=" + act;
	}


	private int mode() {
		return PrefsUtil.getInt(this, Constant.ue, 1);
	}

	/** 重新取用户的积分与 VIP */
	void refreshUserInfo() {
		requestQueue.add(new SettingActUserRequest(this, url("act_user"), new SettingActUserResponseListener(this),
				new SettingActUserErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 签到 */
	void checkIn() {
		requestQueue.add(new SettingActCheckInRequest(this, url("act_checkin"), new SettingActCheckInResponseListener(this),
				new SettingActActionErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 选下一个礼品 */
	void nextGift() {
		if (gifts.length() > 0) {
			giftIndex = (giftIndex + 1) % gifts.length();
			showGift();
		}
	}

	/** 显示/隐藏活动规则 */
	void handleToggleClick() {
		rulesText.setVisibility(rulesText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/** 打开 VIP 界面 */
	void openVip() {
		startActivity(new Intent(this, EmpowerActivity.class));
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/** 取今日活动口令 */
	void requestCode() {
		requestQueue.add(new SettingActCodeRequest(this, url("act_code"), new SettingActCodeResponseListener(this),
				new SettingActCodeErrorListener(this), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 兑换所选礼品 */
	void redeem() {
		JSONObject gift = gifts.optJSONObject(giftIndex);
		if (gift == null) {
			return;
		}
		requestQueue.add(new SettingActRedeemRequest(this, url("act_redeem"), new SettingActRedeemResponseListener(this),
				new SettingActActionErrorListener(this), gift.optString("fid"), mode(), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb),
				PrefsUtil.getSecret(this, Constant.um), PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 活动信息：{"code":"200","notice":..,"rules":..,"gifts":[{fid,name,cost,days}]} */
	void handleResponse(String response) {
		JSONObject json = parse(response);
		if (json != null && "200".equals(json.optString("code"))) {
			noticeText.setText(json.optString("notice"));
			rulesText.setText(json.optString("rules"));
			gifts = json.optJSONArray("gifts") == null ? new JSONArray() : json.optJSONArray("gifts");
			giftIndex = 0;
			showGift();
		}
	}

	/** 用户信息：{"code":"200","name","points","checked","vip"}；账号无效时转到用户界面 */
	void handleUserResponse(String response) {
		JSONObject json = parse(response);
		if (json == null) {
			return;
		}
		if ("200".equals(json.optString("code"))) {
			points = json.optString("points", "0");
			checkedIn = json.optBoolean("checked");
			preferences.edit().putString("vip", json.optString("vip", "0")).commit();
			HomeActivity.sendRefresh(this);
			handler.sendEmptyMessage(4);
		} else if (CODE_INVALID_ACCOUNT.equals(json.optString("code"))) {
			resultMessage = json.optString("msg");
			handler.sendEmptyMessage(7);
		}
	}

	/** 签到结果：msg 为所得积分的说明 */
	void handleCheckInResponse(String response) {
		handleResult(response, 2);
	}

	/** 兑换结果 */
	void handleRedeemResponse(String response) {
		handleResult(response, 5);
	}

	/** 今日口令：{"code":"200","gesture":..} */
	void handleCodeResponse(String response) {
		JSONObject json = parse(response);
		if (json != null && "200".equals(json.optString("code"))) {
			codeText.setText(json.optString("gesture"));
		}
	}

	private void handleResult(String response, int success) {
		JSONObject json = parse(response);
		if (json == null) {
			handler.sendEmptyMessage(1);
			return;
		}
		resultMessage = json.optString("msg");
		String code = json.optString("code");
		if ("200".equals(code)) {
			handler.sendEmptyMessage(success);
		} else if (CODE_INVALID_ACCOUNT.equals(code)) {
			handler.sendEmptyMessage(7);
		} else {
			handler.sendEmptyMessage(6);
		}
	}

	private static JSONObject parse(String response) {
		try {
			return new JSONObject(response);
		} catch (Exception e) {
			return null;
		}
	}

	private void showGift() {
		JSONObject gift = gifts.optJSONObject(giftIndex);
		giftText.setText(gift == null ? "" : getString(R.string.act_gift, gift.optString("name"), gift.optString("cost")));
	}

	/** 消息 4：显示用户的积分、签到与 VIP */
	void showUserInfo() {
		userText.setText(preferences.getString("userName", ""));
		pointsText.setText(getString(checkedIn ? R.string.act_points_checked : R.string.act_points, points));
		String vip = preferences.getString("vip", "0");
		vipText.setText("999999999".equals(vip) ? getString(R.string.Lifetime_VIP)
				: Long.parseLong(vip) * 1000 > System.currentTimeMillis()
						? getString(R.string.Used_time) + TimeUtil.formatDate(vip, "") : getString(R.string.Expired));
	}

	/** 消息 8：没有登录，先去登录 */
	void requireLogin() {
		ToastUtils.showToast(this, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
		startActivity(new Intent(this, UserActivity.class));
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestQueue != null) {
			requestQueue.stop();
		}
	}
}
