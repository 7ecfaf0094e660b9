package com.cyrano.tvlauncher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * VIP 授权：显示到期时间（pref "vip" 为到期秒数，"999999999" 为永久），购买套餐并查询支付结果，卡密兑换
 */
public class EmpowerActivity extends BaseActivity {
	EmpowerHandler handler;
	Context context;
	SharedPreferences sharedPreferences;
	RequestQueue requestQueue;
	TextView vipText;
	View buyLayout;
	TextView buyHint;
	RadioGroup wayGroup;
	EditText codeInput;
	View animatedView;
	String vipExpireTime;
	String oid;
	int queryState;
	String queryResult;
	String payErrorMsg;
	String[] planNames;
	String[] planValues;
	String selectedPlan;
	AlertDialog planDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empower);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new EmpowerHandler(this);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(this);
		findViews();
		initListeners();
		Animation fade = new AlphaAnimation(1f, 0f);
		fade.setDuration(800);
		fade.setAnimationListener(new EmpowerAnimationListener(this));
		animatedView.startAnimation(fade);
		initData();
	}

	@Override
	protected void findViews() {
		vipText = (TextView) findViewById(R.id.empower_vip);
		buyLayout = findViewById(R.id.empower_buy_layout);
		buyHint = (TextView) findViewById(R.id.empower_buy_hint);
		wayGroup = (RadioGroup) findViewById(R.id.empower_ways);
		codeInput = (EditText) findViewById(R.id.empower_code);
		animatedView = findViewById(R.id.empower_anim);
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.empower_buy).setOnClickListener(new EmpowerClickListener2(this));
		findViewById(R.id.empower_check).setOnClickListener(new EmpowerClickListener3(this));
		findViewById(R.id.empower_submit).setOnClickListener(new EmpowerSubmitListener(this));
		findViewById(R.id.empower_refresh).setOnClickListener(new EmpowerRefreshListener(this));
	}

	/** 向服务器取账户的 VIP 到期时间与套餐、支付方式 */
	@Override
	protected void initData() {
		String[] k = keys();
		int mode = PrefsUtil.getInt(this, Constant.ue, 1);
		requestQueue.add(new SignedStringRequest2(this, act("vip_info"), new EmpowerResponseListener(this),
				new EmpowerErrorListener(this), mode, k[0], k[1], k[2], k[3], k[4]));
		requestQueue.add(new EncryptedEmpowerRequest(this, act("pay_goods"), new EmpowerResponseListener2(this, "goods"),
				new EmpowerErrorListener2(this), mode, k[0], k[1], k[2], k[3], k[4]));
	}

	@Override
	protected void onDestroy() {
		queryState = 1;
		super.onDestroy();
	}

	String act(String name) {
		return PrefsUtil.getSecret(this, Constant.s) + "/api.php?app=" + Api.appId + "&act=" + name;
	}

	/** k1..k5：服务器下发的加密与签名密钥 */
	String[] keys() {
		String[] names = {Constant.kd, Constant.tb, Constant.um, Constant.im, Constant.yk};
		String[] keys = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			keys[i] = PrefsUtil.getSecret(this, names[i]);
		}
		return keys;
	}

	/** 账户 VIP 信息的应答 */
	void handleResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				ToastUtils.showToast(this, getString(R.string.fail) + json.optString("msg"), R.drawable.toast_err);
				return;
			}
			vipExpireTime = json.getString("vip");
			sharedPreferences.edit().putString("vip", vipExpireTime).commit();
			HomeActivity.sendRefresh(this);
			handler.sendEmptyMessage("999999999".equals(vipExpireTime) ? 1 : 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 套餐列表（goods）、下单（order）、卡密兑换（kami）的应答 */
	void handleResponse(String response, String extra) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				ToastUtils.showToast(this, getString(R.string.fail) + json.optString("msg"), R.drawable.toast_err);
				return;
			}
			if ("goods".equals(extra)) {
				JSONArray goods = json.getJSONArray("goods");
				planNames = new String[goods.length()];
				planValues = new String[goods.length()];
				StringBuilder hint = new StringBuilder(getString(R.string.empower_plans));
				for (int i = 0; i < goods.length(); i++) {
					JSONObject plan = goods.getJSONObject(i);
					planNames[i] = plan.getString("name") + " " + plan.getString("price");
					planValues[i] = plan.getString("id");
					hint.append(planNames[i]).append("  ");
				}
				buyHint.setText(hint.toString());
				JSONArray ways = json.getJSONArray("ways");
				wayGroup.removeAllViews();
				for (int i = 0; i < ways.length(); i++) {
					RadioButton button = new RadioButton(this);
					button.setId(View.generateViewId());
					button.setText(ways.getJSONObject(i).getString("name"));
					button.setTag(ways.getJSONObject(i).getString("way"));
					wayGroup.addView(button);
				}
				if (ways.length() > 0) {
					wayGroup.check(wayGroup.getChildAt(0).getId());
				}
			} else if ("order".equals(extra)) {
				oid = json.getString("oid");
				queryResult = getString(R.string.empower_order, oid, json.getString("url"));
				handler.sendEmptyMessage(3);
				handler.sendEmptyMessage(6);
			} else if ("kami".equals(extra)) {
				ToastUtils.showToast(this, R.string.Redemption_successful, R.drawable.toast_smile);
				handler.sendEmptyMessage(8);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 支付结果：state 1 已支付并续期，2 已支付但充值失败，其余未支付 */
	void handlePayResult(String response) {
		try {
			JSONObject json = new JSONObject(response);
			String state = json.optString("state");
			if ("200".equals(json.optString("code")) && "1".equals(state)) {
				vipExpireTime = json.getString("vip");
				handler.sendEmptyMessage(4);
			} else if ("200".equals(json.optString("code")) && "2".equals(state)) {
				handler.sendEmptyMessage(7);
			} else {
				payErrorMsg = json.optString("msg");
				handler.sendEmptyMessage(5);
			}
		} catch (Exception e) {
			payErrorMsg = response;
			handler.sendEmptyMessage(5);
		}
	}

	void showQueryResult(String result) {
		buyHint.setText(result);
	}

	/** 支付成功：保存新的到期时间并刷新显示 */
	void upgradeVip() {
		sharedPreferences.edit().putString("vip", vipExpireTime).commit();
		HomeActivity.sendRefresh(this);
		handler.sendEmptyMessage("999999999".equals(vipExpireTime) ? 1 : 2);
	}

	/** 购买：列出套餐，选中后按所选支付方式下单 */
	void handleEmpowerClick() {
		if (planNames == null || planNames.length == 0) {
			ToastUtils.showToast(this, R.string.No_Content, R.drawable.toast_shut);
			return;
		}
		View way = wayGroup.findViewById(wayGroup.getCheckedRadioButtonId());
		String userName = sharedPreferences.getString("userName", null);
		planDialog = new AlertDialog.Builder(this).setItems(planNames, new EmpowerPlanClickListener(this, "VIP",
				System.currentTimeMillis(), userName, way == null ? "" : (String) way.getTag())).show();
	}

	static void submitOrder(EmpowerActivity activity, String orderNo, String account, String plan, String way, String goodsId) {
		String[] k = activity.keys();
		activity.queryState = 0;
		activity.requestQueue.add(new PayStringRequest(activity, activity.act("pay_order"),
				new EmpowerResponseListener2(activity, "order"), new PayErrorListener(activity), orderNo, account, way,
				goodsId, PrefsUtil.getInt(activity, Constant.ue, 1), k[0], k[1], k[2], k[3], k[4]));
	}

	/** 查询当前订单的支付结果 */
	void getGestureCode() {
		handler.sendEmptyMessage(6);
	}

	void submitEmpower(String userName, String code) {
		String[] k = keys();
		requestQueue.add(new EmpowerAccountRequest(this, act("vip_card"), new EmpowerResponseListener2(this, "kami"),
				new EmpowerErrorListener3(this), userName, code, PrefsUtil.getInt(this, Constant.ue, 1),
				k[0], k[1], k[2], k[3], k[4]));
	}

	void refreshInfo() {
		initData();
	}
}
