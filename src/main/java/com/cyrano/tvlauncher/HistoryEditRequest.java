package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.DesUtil;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

/** 删除或清空播放记录：token 与参数按模式加密并签名 */
final class HistoryEditRequest extends StringRequest {
	final HistoryActivity activity;
	final String params;

	HistoryEditRequest(HistoryActivity activity, String url, String params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
		this.params = params;
	}

	@Override
	public final Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d));
		return headers;
	}

	@Override
	protected final Map<String, String> getParams() {
		String query = "token=" + activity.sharedPreferences.getString("ckinfo", null) + params + "&t=" + TimeUtil.getTimestamp();
		int mode = PrefsUtil.getInt(activity, Constant.ue, 1);
		String data = null;
		if (mode == 1) {
			data = CipherUtils.encryptToHex(query, PrefsUtil.getSecret(activity, Constant.kd));
		} else if (mode == 2) {
			try {
				data = DesUtil.encrypt(query, PrefsUtil.getSecret(activity, Constant.tb));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (mode == 3) {
			data = DataEncoder.encode(PrefsUtil.getSecret(activity, Constant.um), query, PrefsUtil.getSecret(activity, Constant.im));
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("data", data);
		map.put("sign", Md5Encoder.encode(query + "&" + PrefsUtil.getSecret(activity, Constant.yk)));
		return map;
	}
}
