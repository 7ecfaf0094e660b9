/*
 * Volley POST string request (method 1) whose headers and form body are built from stored
 * preferences and the keys given at construction. getHeaders decrypts the saved Authorization
 * value. getParams builds a token-and-timestamp string, encrypts it with one of three ciphers
 * picked by a stored mode, and signs the plain text with an MD5 that includes the salt. Volley
 * calls both methods when it sends the request.
 */
package com.cyrano.tvlauncher.network;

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

final class SignedPostRequest extends StringRequest {
	final HostFragment fragment;
	final String encryptKey;
	final String secondKey;
	final String publicKey;
	final String aesIv;
	final String signSalt;
	
	SignedPostRequest(final HostFragment fragment, String url, Response.Listener listener, Response.ErrorListener errorListener, String encryptKey, String secondKey, String publicKey, String aesIv, String signSalt) {
		super(1, url, listener, errorListener);
		this.fragment = fragment;
		this.encryptKey = encryptKey;
		this.secondKey = secondKey;
		this.publicKey = publicKey;
		this.aesIv = aesIv;
		this.signSalt = signSalt;
	}
	
	@Override
	public final Map<String, String> getHeaders() {
		// An absent preference gives an empty string, which is still passed to decryptHex.
		String str = PrefsUtil.getString(fragment.getActivity(), "Authorization", "");
		HashMap<String, String> localHashMap = new HashMap<String, String>();
		localHashMap.put("Authorization",
				CipherUtils.decryptHex(str, Constant.d));
		return localHashMap;
	}
	
	@Override
	protected final Map<String, String> getParams() {
		String token = fragment.preferences.getString("ckinfo", null);
		// For example, token abc with timestamp 123 gives token=abc&t=123; a missing token becomes
		// the literal text null.
		String rawText = "token=" + token + "&t=" + TimeUtil.getTimestamp();
		Map<String, String> map = new HashMap<String, String>();
		// Stays null when the mode is not 1, 2 or 3 or when DES encryption throws, and that null
		// is still put into the map. The mode defaults to 1 when unset.
		String data = null;
		// The stored mode selects which cipher encodes the payload
		int oemType = PrefsUtil.getInt(fragment.getActivity(), Constant.ue, 1);
		if (oemType == 1) {
			data = CipherUtils.encryptToHex(rawText, encryptKey);
		} else if (oemType == 2) {
			try {
				data = DesUtil.encrypt(rawText, secondKey);
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		} else if (oemType == 3) {
			data = DataEncoder.encode(publicKey, rawText, aesIv);
		}
		// The signature is the MD5 of rawText, an ampersand and signSalt, computed from the plain
		// text rather than from the encrypted data.
		String sign = Md5Encoder.encode(new StringBuilder(String.valueOf(rawText)).append("&").append(signSalt).toString());
		map.put("data", data);
		map.put("sign", sign);
		return map;
	}
}
