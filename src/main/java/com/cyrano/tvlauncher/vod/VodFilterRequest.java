/*
 * Sends the signed request for a category's filter options, and GsonRequest parses the reply into
 * VodFilter. The headers and parameters are built the same way as for the detail request, and both
 * maps are rebuilt on every call.
 */
package com.cyrano.tvlauncher.vod;

import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.domain.VodFilter;

import java.util.HashMap;
import java.util.Map;

final class VodFilterRequest extends GsonRequest<VodFilter> {

	final VodTypeActivity activity;

	VodFilterRequest(VodTypeActivity a, String s, Class class1,
			Response.Listener listener, Response.ErrorListener errorlistener) {
		super(s, class1, listener, errorlistener);
		activity = a;
	}

	public final Map getHeaders() {
		HashMap hashmap = new HashMap();
		// Authorization is the stored token, empty if unset, encrypted to hex with Constant.d.
		hashmap.put(
				"Authorization",
				CipherUtils.encryptToHex(PrefsUtil.getString(activity, "Authorization", ""),
						Constant.d));
		return hashmap;
	}

	protected final Map getParams() {
		HashMap hashmap = new HashMap();
		try {
			// An encoding exception only drops data from the map; sign, time, key and os are still
			// added.
			hashmap.put(
					"data",
					DataEncoder.encode(Md5Encoder.encode(Constant.c),
							Md5Encoder.encode(Constant.d),
							Constant.c));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		hashmap.put("sign", Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), 0));
		// The timestamp is read once, so time and the key derived from it always match.
		String time = TimeUtil.getTimestamp();
		hashmap.put("time", time);
		hashmap.put("key",
				CipherUtils.encryptToHex(time,
						time));
		hashmap.put("os", Integer.toString(android.os.Build.VERSION.SDK_INT));
		return hashmap;
	}
}
