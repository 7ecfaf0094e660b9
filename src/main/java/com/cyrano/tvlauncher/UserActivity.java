package com.cyrano.tvlauncher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.adapter.FilmAdapter;
import com.cyrano.tvlauncher.domain.UserStatement;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.NetworkAddress;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.cyrano.tvlauncher.vod.db.AlbumDao;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ysxsbk.dazhong.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 用户中心：账号（登录、注册、找回密码、绑定邮箱、账号信息）与播放记录、收藏、追剧
 */
public class UserActivity extends BaseActivity {
	/** 1 登录成功，10 重新登录 */
	Handler handler;
	Context context;
	SharedPreferences sharedPreferences;
	RequestQueue requestQueue;
	ImageLoader imageLoader;
	AlbumDao albumDao;
	ArrayList<Album> albums;
	FilmAdapter<Album> filmAdapter;
	/** 当前记录类：0 追剧，1 收藏，2 播放记录 */
	int recordType;
	int selectedPosition = -1;
	boolean isUserTab = true;
	boolean isEditing;
	boolean isMenuShown;

	RadioGroup tabGroup;
	TextView hintText;
	TextView loginText;
	TextView countText;
	GridView filmGrid;
	/** 注册码（login_type 为 2 时注册需填） */
	EditText codeField;
	Button sendCodeButton;
	/** 已登录时的账号选项 */
	Dialog dialog;
	/** 记录的删除菜单 */
	Dialog popupDialog;
	UserCodeCountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);
		findViews();
		initComponents();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		tabGroup = (RadioGroup) findViewById(R.id.rg_user);
		hintText = (TextView) findViewById(R.id.tv_user_hint);
		loginText = (TextView) findViewById(R.id.tv_user_info);
		countText = (TextView) findViewById(R.id.tv_user_count);
		filmGrid = (GridView) findViewById(R.id.gv_user_film);
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new UserHandler(this);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(this);
		imageLoader = ImageLoader.getInstance();
		albumDao = new AlbumDao(this);
	}

	@Override
	protected void initListeners() {
		tabGroup.setOnCheckedChangeListener(new UserRadioGroupListener(this));
		for (int id : new int[] {R.id.rb_user, R.id.rb_user_history, R.id.rb_user_collect, R.id.rb_user_alert, R.id.rb_user_app}) {
			findViewById(id).setOnClickListener(new UserTabClickListener(this));
		}
		filmGrid.setOnItemSelectedListener(new UserItemSelectedListener(this));
		filmGrid.setOnItemLongClickListener(new UserItemLongClickListener(this));
	}

	@Override
	protected void initData() {
		findViewById(R.id.rb_user).performClick();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (isUserTab) {
				showAccountMenu();
			} else if (albums != null && albums.size() > 0 && !isMenuShown) {
				showMenu();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	String host() {
		return PrefsUtil.getSecret(this, Constant.s);
	}

	private String token() {
		return sharedPreferences.getString("ckinfo", null);
	}

	private static String encode(String value) {
		return Uri.encode(value);
	}

	private void send(String url, String query, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		ToastUtils.showLoading(this, R.string.user_loading);
		requestQueue.add(new UserRequest(this, url, query, listener, errorListener));
	}

	static void hideLoading() {
		ToastUtils.hideLoading();
	}

	/** 服务器的答复；不是 200 时提示它的说明 */
	private UserStatement statement(String response) {
		hideLoading();
		UserStatement statement = new Gson().fromJson(response, UserStatement.class);
		if (!"200".equals(statement.getCode())) {
			ToastUtils.showToast(this, statement.getMsg(), R.drawable.toast_err);
		}
		return statement;
	}

	// ---- 登录与注册 ----

	/** 未登录：登录框，同一组账号密码也可注册 */
	void showLogin() {
		View view = LayoutInflater.from(this).inflate(R.layout.user_login_dialog, null);
		EditText nameInput = (EditText) view.findViewById(R.id.et_login_name);
		EditText passwordInput = (EditText) view.findViewById(R.id.et_login_pass);
		codeField = (EditText) view.findViewById(R.id.et_login_code);
		if (PrefsUtil.getInt(this, "login_type", 0) == 2) {
			codeField.setVisibility(View.VISIBLE);
		}
		new AlertDialog.Builder(this).setTitle(R.string.user_login).setView(view)
				.setPositiveButton(R.string.user_login, new LogonDialogListener(this, nameInput, passwordInput, host()))
				.setNeutralButton(R.string.user_register, new RegisterDialogListener2(this, nameInput, passwordInput, host()))
				.setNegativeButton(R.string.user_seek_pass, new UserActionDialogListener(this, "seek")).show();
	}

	/** 账号与密码不能为空，只能是字母、数字与下划线 */
	private boolean checkAccount(String name, String password) {
		if (TextUtils.isEmpty(name)) {
			ToastUtils.showToast(this, R.string.No_account_entered, R.drawable.toast_err);
		} else if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(this, R.string.user_no_password, R.drawable.toast_err);
		} else if (!ToastUtils.isValidFormat(name) || !ToastUtils.isValidFormat(password)) {
			ToastUtils.showToast(this, R.string.user_name_format, R.drawable.toast_err);
		} else {
			return true;
		}
		return false;
	}

	void userLogon(EditText nameInput, EditText passwordInput, String url) {
		String name = nameInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		if (checkAccount(name, password)) {
			send(url, "user=" + encode(name) + "&password=" + encode(password) + "&markcode=" + NetworkAddress.getMacAddress(),
					new UserLoginResponseListener(this, nameInput, passwordInput), new UserLoginErrorListener(this));
		}
	}

	void handleLogin(String response, EditText nameInput, EditText passwordInput) {
		if (!"200".equals(statement(response).getCode())) {
			return;
		}
		try {
			JSONObject json = new JSONObject(response);
			sharedPreferences.edit().putString("userName", nameInput.getText().toString().trim())
					.putString("passWord", CipherUtils.encryptToHex(passwordInput.getText().toString().trim(), Constant.d))
					.putString("ckinfo", json.getString("token")).putString("vip", json.getString("vip")).commit();
			HomeActivity.sendRefresh(this);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		ToastUtils.showToast(this, R.string.user_login_success, R.drawable.toast_smile);
		handler.sendEmptyMessage(1);
	}

	void userRegister(EditText nameInput, EditText passwordInput, EditText codeInput, String url) {
		String name = nameInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		if (checkAccount(name, password)) {
			String query = "user=" + encode(name) + "&password=" + encode(password) + "&markcode=" + NetworkAddress.getMacAddress();
			if (codeInput != null) {
				query += "&code=" + encode(codeInput.getText().toString().trim());
			}
			send(url, query, new UserRegisterResponseListener(this, nameInput, passwordInput), new UserRegisterErrorListener(this));
		}
	}

	/** 注册成功后用同一账号登录 */
	void handleRegisterResponse(String response, EditText nameInput, EditText passwordInput) {
		if ("200".equals(statement(response).getCode())) {
			ToastUtils.showToast(this, R.string.user_register_success, R.drawable.toast_smile);
			userLogon(nameInput, passwordInput, host() + "/api.php?app=" + Api.appId + "&act=user_logon");
		}
	}

	/** 登录后：显示账号并取账号信息 */
	void showLoggedIn() {
		if (isUserTab) {
			hintText.setText(getString(R.string.user) + ":" + sharedPreferences.getString("userName", null) + getString(R.string.Logged_in));
			loadUserInfo();
		}
	}

	// ---- 账号信息 ----

	void loadUserInfo() {
		send(host() + "/api.php?app=" + Api.appId + "&act=user_info", "token=" + token(),
				new UserInfoListener(this), new UserInfoErrorListener(this));
	}

	void parseUserInfo(String result) {
		UserStatement statement = statement(result);
		if ("403".equals(statement.getCode())) {
			new AlertDialog.Builder(this).setMessage(statement.getMsg())
					.setPositiveButton(R.string.user_back, new UserBackDialogListener(this)).show();
			return;
		}
		if ("401".equals(statement.getCode())) {
			new AlertDialog.Builder(this).setMessage(statement.getMsg())
					.setPositiveButton(R.string.user_relogin, new LogoutDialogListener(this, 1))
					.setNegativeButton(R.string.user_logout, new LogoutDialogListener(this, 0)).show();
			return;
		}
		if (!"200".equals(statement.getCode())) {
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String vip = json.getString("vip");
			String email = json.optString("email");
			sharedPreferences.edit().putString("vip", vip).commit();
			String vipText;
			if ("999999999".equals(vip)) {
				vipText = getString(R.string.Lifetime_VIP);
			} else if (Long.parseLong(vip) > System.currentTimeMillis() / 1000) {
				vipText = getString(R.string.user_vip_until) + TimeUtil.formatDate(vip, "");
			} else if (Long.parseLong(vip) > 0) {
				vipText = getString(R.string.Expired);
			} else {
				vipText = getString(R.string.user_not_vip);
			}
			loginText.setText(getString(R.string.user_info_account) + json.getString("name") + "\n"
					+ getString(R.string.user_info_email) + (TextUtils.isEmpty(email) ? getString(R.string.user_email_none) : email) + "\n"
					+ getString(R.string.user_info_vip) + vipText);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// ---- 账号选项：绑定邮箱、注销 ----

	/** 菜单键：未登录时登录，已登录时账号选项 */
	void showAccountMenu() {
		if (TextUtils.isEmpty(sharedPreferences.getString("userName", null))) {
			showLogin();
			return;
		}
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.user_account_dialog);
		dialog.findViewById(R.id.btn_account_bind).setOnClickListener(new UserBindEmailClickListener(this));
		dialog.findViewById(R.id.btn_account_logout).setOnClickListener(new UserLogoutClickListener(this));
		dialog.show();
	}

	/** 注销确认 */
	void confirmLogout() {
		new AlertDialog.Builder(this).setMessage(getString(R.string.user_logout_confirm) + sharedPreferences.getString("userName", null))
				.setPositiveButton(R.string.user_logout, new LogoutDialogListener(this, 0))
				.setNegativeButton(R.string.user_cancel, new DismissDialogListener(this)).show();
	}

	void performAction(String action) {
		if ("seek".equals(action)) {
			showSeekPass();
		}
	}

	void showBindEmail() {
		View view = LayoutInflater.from(this).inflate(R.layout.user_bind_dialog, null);
		TextView accountView = (TextView) view.findViewById(R.id.tv_bind_account);
		EditText emailInput = (EditText) view.findViewById(R.id.et_bind_email);
		EditText codeInput = (EditText) view.findViewById(R.id.et_bind_code);
		accountView.setText(sharedPreferences.getString("userName", null));
		String label = getString(R.string.user_email);
		sendCodeButton = (Button) view.findViewById(R.id.btn_bind_send);
		sendCodeButton.setOnClickListener(new BindAccountClickListener(this, accountView, emailInput, label, host()));
		new AlertDialog.Builder(this).setTitle(R.string.user_bind_email).setView(view)
				.setPositiveButton(R.string.user_confirm, new UserEmailBindDialogListener(this, accountView, emailInput, codeInput, label, host()))
				.setNegativeButton(R.string.user_cancel, new DismissDialogListener3(this)).show();
	}

	void bindEmail(EditText emailInput, EditText codeInput, String url) {
		String email = emailInput.getText().toString().trim();
		send(url, "token=" + token() + "&email=" + encode(email) + "&code=" + encode(codeInput.getText().toString().trim()),
				new UserBindEmailResponseListener(this, email), new UserBindEmailErrorListener(this));
	}

	void handleBindEmailResponse(String response, String email) {
		UserStatement statement = statement(response);
		if ("200".equals(statement.getCode())) {
			ToastUtils.showToast(this, statement.getMsg(), R.drawable.toast_smile);
			stopCountDown();
			loadUserInfo();
		}
	}

	// ---- 找回密码 ----

	void showSeekPass() {
		View view = LayoutInflater.from(this).inflate(R.layout.user_seek_dialog, null);
		EditText accountInput = (EditText) view.findViewById(R.id.et_seek_account);
		EditText codeInput = (EditText) view.findViewById(R.id.et_seek_code);
		EditText passwordInput = (EditText) view.findViewById(R.id.et_seek_pass);
		sendCodeButton = (Button) view.findViewById(R.id.btn_seek_send);
		sendCodeButton.setOnClickListener(new UserSeekClickListener(this, accountInput, host()));
		new AlertDialog.Builder(this).setTitle(R.string.user_seek_pass).setView(view)
				.setPositiveButton(R.string.user_confirm, new UserSeekPassClickListener(this, accountInput, codeInput, passwordInput, host()))
				.setNegativeButton(R.string.user_cancel, new DialogDismissListener(this)).show();
	}

	void seekPassword(EditText accountInput, EditText codeInput, EditText passwordInput, String url) {
		String password = passwordInput.getText().toString().trim();
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(this, R.string.user_no_password, R.drawable.toast_err);
			return;
		}
		send(url, "account=" + encode(accountInput.getText().toString().trim()) + "&code="
				+ encode(codeInput.getText().toString().trim()) + "&password=" + encode(password),
				new UserSeekPassResponseListener(this), new UserSeekPassErrorListener(this));
	}

	void handleSeekPassResponse(String response) {
		UserStatement statement = statement(response);
		if ("200".equals(statement.getCode())) {
			ToastUtils.showToast(this, statement.getMsg(), R.drawable.toast_smile);
			stopCountDown();
		}
	}

	// ---- 验证码 ----

	/** 向邮箱或手机发验证码：type 为 bind（绑定邮箱）或 seek（找回密码） */
	void requestCode(EditText input, String url, String type) {
		String account = input.getText().toString().trim();
		send(url, "token=" + token() + "&account=" + encode(account) + "&type=" + type,
				new UserCodeResponseListener(this, account), new UserCodeErrorListener(this));
	}

	void handleCodeResponse(String response, String account) {
		if ("200".equals(statement(response).getCode())) {
			ToastUtils.showToast(this, getString(R.string.user_code_sent) + account, R.drawable.toast_smile);
			countDownTimer = new UserCodeCountDownTimer(this);
			countDownTimer.start();
		}
	}

	private void stopCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer.onFinish();
		}
	}

	/** 倒计时结束：可重新发送 */
	void resetCode() {
		countDownTimer = null;
	}

	// ---- 记录菜单 ----

	void showMenu() {
		ListView listView = (ListView) LayoutInflater.from(this).inflate(R.layout.user_menu, null);
		listView.setAdapter(new UserMenuAdapter(this, this, new ArrayList<String>(
				Arrays.asList(getString(R.string.user_menu_delete), getString(R.string.user_menu_clear)))));
		listView.setOnItemClickListener(new UserAlbumItemClickListener(this));
		listView.setOnKeyListener(new UserDialogKeyListener(this));
		popupDialog = new Dialog(this);
		popupDialog.setContentView(listView);
		popupDialog.setOnDismissListener(d -> isMenuShown = false);
		isMenuShown = true;
		popupDialog.show();
	}

	/** 删除后：关闭菜单，没有记录时显示提示 */
	void refreshList() {
		popupDialog.dismiss();
		if (filmAdapter == null || filmAdapter.getCount() == 0) {
			hintText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		hideLoading();
		super.onDestroy();
	}
}
