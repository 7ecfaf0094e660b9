/*
 * Gson-based request for topic data whose headers and form body come from stored preferences and
 * fixed constants rather than any per-call input. getHeaders decrypts the saved Authorization
 * value the same way SignedPostRequest does. getParams adds an encoded data field, a Base64 sign,
 * the current timestamp, a key derived from that timestamp, and the Android SDK level.
 */
package com.cyrano.tvlauncher.network;

import android.os.Build;
import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.Topic;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TopicRequest extends GsonRequest<Topic> {
	final TopicFragment owner;

	TopicRequest(TopicFragment paramFragment, String paramString,
			Class paramClass, Response.Listener paramListener,
			Response.ErrorListener paramErrorListener) {
		super(paramString, paramClass, paramListener, paramErrorListener);
		this.owner = paramFragment;
	}

	@Override
	public final Map<String, String> getHeaders() {
		String str = PrefsUtil.getString(owner.getActivity(), "Authorization",
				"");
		HashMap<String, String> localHashMap = new HashMap<String, String>();
		localHashMap.put("Authorization",
				CipherUtils.decryptHex(str, Constant.d));
		return localHashMap;
	}

	@Override
	protected final Map<String, String> getParams() {
		HashMap<String, String> localHashMap = new HashMap<String, String>();

		// If encoding throws, the data field is left out and the other params are still sent.
		try {
			String str = DataEncoder.encode(
					Md5Encoder.encode(Constant.c),
					Md5Encoder.encode(Constant.d), Constant.c);
			localHashMap.put("data", str);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		String str = ToastUtils.buildSign(Constant.c);
		// Base64.DEFAULT adds line breaks, so the sign value ends with a newline.
		localHashMap.put("sign", Base64.encodeToString(str.getBytes(), Base64.DEFAULT));
		String time = TimeUtil.getTimestamp();
		localHashMap.put("time", time);
		// The timestamp serves as both the text and the key, so the key changes with every
		// request.
		localHashMap.put("key", CipherUtils.encryptToHex(time, time));
		localHashMap.put("os", Integer.toString(Build.VERSION.SDK_INT));
		return localHashMap;
	}
}
