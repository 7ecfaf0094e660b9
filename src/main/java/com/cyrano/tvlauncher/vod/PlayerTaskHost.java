package com.cyrano.tvlauncher.vod;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放记录：把正在看的影片、集数与位置报给服务器（DelayedTaskRunnable 定时经 taskQueue.schedule 再报）
 */
final class PlayerTaskHost {
	/** 排定上报的播放界面 */
	final VideoPlayerActivity taskQueue;

	PlayerTaskHost(VideoPlayerActivity activity) {
		taskQueue = activity;
	}

	void save() {
		final VideoPlayerActivity activity = taskQueue;
		if (activity.albumId == null) {
			return;
		}
		final String token = PrefsUtil.getString(activity, "ckinfo", "");
		final String id = activity.albumId;
		final String title = activity.vodName;
		final String episode = String.valueOf(activity.currentIndex);
		final String position = String.valueOf(activity.videoView.getCurrentPosition());
		activity.requestQueue.add(new StringRequest(Request.Method.POST, activity.host() + "/vod/history",
				response -> LogUtils.debug("VideoPlayerActivity", response), new VideoPlayerVolleyErrorListener(activity)) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("token", token);
				params.put("id", id);
				params.put("title", title);
				params.put("episode", episode);
				params.put("position", position);
				return params;
			}
		});
	}
}
