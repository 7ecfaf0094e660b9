package com.cyrano.tvlauncher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络设置（login_type 为 2 的账号）：从服务器取可选线路与账号当前的线路，切换后保存到服务器
 */
public class SettingInvActivity extends BaseActivity {
	Handler handler;
	SharedPreferences sharedPreferences;
	RequestQueue requestQueue;
	/** 可选线路：id、name */
	JSONArray lines = new JSONArray();
	/** 当前选中的线路下标 */
	int lineIndex;
	private TextView lineText;
	private TextView stateText;
	private View prevButton, nextButton, saveButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_inv);
		handler = new SettingInvHandler(this);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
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
		lineText = (TextView) findViewById(R.id.inv_line_value);
		stateText = (TextView) findViewById(R.id.inv_state);
		prevButton = findViewById(R.id.inv_line_left);
		nextButton = findViewById(R.id.inv_line_right);
		saveButton = findViewById(R.id.inv_save);
	}

	@Override
	protected void initListeners() {
		prevButton.setOnClickListener(new SettingInvLineClickListener(this, -1));
		nextButton.setOnClickListener(new SettingInvLineClickListener(this, 1));
		saveButton.setOnClickListener(new SettingInvSaveClickListener(this));
	}

	@Override
	protected void initData() {
		requestQueue = Volley.newRequestQueue(this, new HurlStack());
		requestQueue.add(new InvSettingRequest(this, url("inv_get"), new SettingInvLoadListener(this),
				new SettingInvErrorListener(this), PrefsUtil.getInt(this, Constant.ue, 1), PrefsUtil.getSecret(this, Constant.kd),
				PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um), PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	private String url(String act) {
		return PrefsUtil.getSecret(this, Constant.s) + "/api.php?app=" + Api.appId + "&act=" + act;
	}


	/** 切换线路：step 为 1 下一条，-1 上一条（循环） */
	void stepLine(int step) {
		if (lines.length() > 0) {
			lineIndex = (lineIndex + step + lines.length()) % lines.length();
			updateView();
		}
	}

	/** 把选中的线路存到服务器 */
	void save() {
		JSONObject line = lines.optJSONObject(lineIndex);
		if (line == null) {
			return;
		}
		requestQueue.add(new InvSettingRequest(this, url("inv_set") + "&line=" + line.optString("id"),
				new SettingInvSaveListener(this), new SettingInvErrorListener2(this),
				PrefsUtil.getInt(this, Constant.ue, 1), PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um),
				PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}

	/** 设置：{"code":"200","line":id,"lines":[{id,name}]} */
	void handleLoadResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"200".equals(json.optString("code"))) {
				ToastUtils.showToast(this, getString(R.string.fail) + json.optString("msg"), R.drawable.toast_err);
				return;
			}
			lines = json.optJSONArray("lines") == null ? new JSONArray() : json.optJSONArray("lines");
			lineIndex = 0;
			for (int i = 0; i < lines.length(); i++) {
				if (lines.getJSONObject(i).optString("id").equals(json.optString("line"))) {
					lineIndex = i;
				}
			}
			handler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 保存结果：{"code":"200"} 或 {"code":..,"msg":..} */
	void handleSaveResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if ("200".equals(json.optString("code"))) {
				stateText.setText(R.string.Set_successfully);
				ToastUtils.showToast(this, R.string.Set_successfully, R.drawable.toast_smile);
			} else {
				ToastUtils.showToast(this, getString(R.string.fail) + json.optString("msg"), R.drawable.toast_err);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 显示选中的线路 */
	void updateView() {
		JSONObject line = lines.optJSONObject(lineIndex);
		lineText.setText(line == null ? "" : line.optString("name"));
		stateText.setText("");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestQueue != null) {
			requestQueue.stop();
		}
	}
}
