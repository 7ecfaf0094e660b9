package com.cyrano.tvlauncher.vod;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.Api;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.DesUtil;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 播放记录：把正在看的影片、集数与位置报给服务器（签名接口 history_add；DelayedTaskRunnable 定时经 activity.schedule 再报）
 */
final class PlayHistoryReporter {
	/** 排定上报的播放界面 */
	final VideoPlayerActivity activity;

	PlayHistoryReporter(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	void save() {
		if (activity.albumId == null) {
			return;
		}
		final String query = "token=" + encode(PrefsUtil.getString(activity, "ckinfo", "")) + "&id=" + encode(activity.albumId)
				+ "&type=" + encode(activity.albumType) + "&title=" + encode(activity.vodName) + "&pic=" + encode(activity.albumPic)
				+ "&index=" + activity.currentIndex + "&link=" + encode(activity.formattedUrl)
				+ "&position=" + activity.videoView.getCurrentPosition() + "&t=" + TimeUtil.getTimestamp();
		final int mode = PrefsUtil.getInt(activity, Constant.ue, 1);
		final String[] keys = new String[5];
		String[] prefs = {Constant.kd, Constant.tb, Constant.um, Constant.im, Constant.yk};
		for (int i = 0; i < keys.length; i++) {
			keys[i] = PrefsUtil.getSecret(activity, prefs[i]);
		}
		activity.requestQueue.add(new StringRequest(Request.Method.POST, activity.host() + "/api.php?app=" + Api.appId + "&act=history_add",
				response -> LogUtils.debug("VideoPlayerActivity", response), new VideoPlayerVolleyErrorListener(activity)) {
			@Override
			protected Map<String, String> getParams() {
				String data = null;
				if (mode == 1) {
					data = CipherUtils.encryptToHex(query, keys[0]);
				} else if (mode == 2) {
					try {
						data = DesUtil.encrypt(query, keys[1]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (mode == 3) {
					data = DataEncoder.encode(keys[2], query, keys[3]);
				}
				Map<String, String> params = new HashMap<String, String>();
				params.put("data", data);
				params.put("sign", Md5Encoder.encode(query + "&" + keys[4]));
				return params;
			}
		});
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
