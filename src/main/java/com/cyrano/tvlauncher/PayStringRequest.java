/*
 * POST request that reports a payment order to the server. getParams joins the order fields and a
 * timestamp into a query string and encodes it with the scheme that payType selects. It then signs
 * the plain string with MD5 over that string plus signKey. getHeaders adds an Authorization value
 * decrypted from preferences.
 */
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

final class PayStringRequest extends StringRequest {
	final EmpowerActivity activity;
	final String orderId;
	final String account;
	final String payWay;
	final String goodsId;
	/**
	 * Selects the body encoding: 1 uses the hex cipher with firstKey, 2 uses DES with secondKey,
	 * and 3 uses DataEncoder with plainData and thirdKey.
	 */
	final int payType;
	final String firstKey;
	final String secondKey;
	final String plainData;
	final String thirdKey;
	final String signKey;

	PayStringRequest(EmpowerActivity activity, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener,
			String orderId, String account, String payWay, String goodsId,
			int payType, String firstKey, String secondKey, String plainData,
			String thirdKey, String signKey) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
		this.orderId = orderId;
		this.account = account;
		this.payWay = payWay;
		this.goodsId = goodsId;
		this.payType = payType;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.plainData = plainData;
		this.thirdKey = thirdKey;
		this.signKey = signKey;
	}

	@Override
	public final Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<>();
		String authorizationTmp = CipherUtils.decryptHex(PrefsUtil.getString(activity,
				"Authorization", ""), Constant.d);
		headers.put("Authorization", authorizationTmp);
		return headers;
	}

	@Override
	protected final Map<String, String> getParams() {
		StringBuilder orderParam = new StringBuilder();
		orderParam.append("order=").append(orderId);
		orderParam.append("&account=").append(account);
		orderParam.append("&way=").append(payWay);
		orderParam.append("&gid=").append(goodsId);
		// The timestamp is taken each time the parameters are built, not when the request is
		// constructed.
		String t = TimeUtil.getTimestamp();
		orderParam.append("&t=").append(t);
		String originData = orderParam.toString();
		// The value stays null for any other payType, or when DES throws, so the data parameter
		// then holds null.
		String data = null;
		if (payType == 1) {
			data = CipherUtils.encryptToHex(originData, firstKey);
		} else if (payType == 2) {
			try {
				data = DesUtil.encrypt(originData, secondKey);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (payType == 3) {
			data = DataEncoder.encode(plainData, originData, thirdKey);
		}
		// The signature covers the unencrypted string. For example,
		// "order=7&account=u&way=w&gid=g&t=T" plus "&K" is hashed with MD5.
		String signOriginData = originData.toString() + "&" + signKey;
		String sign = Md5Encoder.encode(signOriginData);
		Map<String, String> params = new HashMap<>();
		params.put("data", data);
		params.put("sign", sign);
		return params;
	}
}
