/*
 * Volley POST request for LivePlayerActivity that adds an Authorization header and two form
 * fields. data is the "t=" timestamp encoded by one of three schemes chosen by mode, and sign is
 * an MD5 digest of the timestamp joined with signKey. Both fields are built when Volley asks for
 * the params, so they carry a fresh timestamp.
 */
package com.cyrano.tvlauncher.vod;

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

final class SignedParamsRequest extends StringRequest {

	/**
	 * Mode 1 uses key1, mode 2 uses key2, and mode 3 uses key3 with key4. Any other value sends
	 * data as null.
	 */
	final int mode;
	final String key1,key2,key3,key4,signKey;
	final LivePlayerActivity activity;
	SignedParamsRequest(LivePlayerActivity activity,String uri,Response.Listener listener, Response.ErrorListener errorListener,int mode,String key1,String key2,String key3,String key4,String signKey) {
		
		super(Method.POST, uri, listener, errorListener);
		this.activity = activity;
		this.mode = mode;
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		this.key4 = key4;
		this.signKey = signKey;
	}
	
	@Override
	public final Map<String, String> getHeaders() {
		
		Map<String, String> headers = new HashMap<String, String>();
		// The stored Authorization preference is hex-decrypted with Constant.d before it goes into
		// the header.
		String encryptString = CipherUtils.decryptHex(PrefsUtil.getString(activity, "Authorization", ""), Constant.d);
		headers.put("Authorization", encryptString);
		return headers;
	}
	
	@Override
	protected final Map<String, String> getParams() {
		
		String timestamp = "t=" + TimeUtil.getTimestamp();
		String data = null;
		if (mode == 1)
			data = CipherUtils.encryptToHex(timestamp, key1);
		else if (mode == 2) {
			try {
				// If DES fails, the stack trace is printed and data stays null, and the request is
				// still sent.
				data = DesUtil.encrypt(timestamp, key2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		else if (mode == 3)
			data = DataEncoder.encode(key3, timestamp, key4);
		// The signature covers the plain timestamp, not the encoded data: "t=", the timestamp,
		// "&", then signKey.
		String sign = Md5Encoder.encode(timestamp + "&" + signKey);
		Map<String, String> params = new HashMap<String, String>();
		params.put("data", data);
		params.put("sign", sign);
		return params;
	}
}
