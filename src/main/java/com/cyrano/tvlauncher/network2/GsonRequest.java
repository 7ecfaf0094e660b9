/*
 * Sends a POST request and turns the response body into an object of the given class with Gson,
 * then hands it to the success listener. The body is decoded with the charset from the response
 * headers. If the text contains "notice", "code" or "flitter", it is parsed directly as JSON.
 * Otherwise it is first decrypted with CipherUtils before parsing. A charset or JSON syntax
 * failure becomes a ParseError for the error listener.
 */
package com.cyrano.tvlauncher.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import java.io.UnsupportedEncodingException;

/**
 * 将返回的json内容利用Gson解析成对象
 * <p>
 * 不同的返回类实现对应的返回类
 * 
 * @param <T>
 *            返回类
 */
public class GsonRequest<T> extends Request<T> {
	private final Gson gson;

	private final Class<T> responseClass;
	private final Listener<T> listener;

	/**
	 * @param url
	 *            请求地址
	 * @param clazz
	 *            返回对应的Class
	 * @param listener
	 *            返回成功的接口
	 * @param errorListener
	 *            返回错误的接口
	 */
	public GsonRequest(String url, Class<T> clazz, Listener<T> listener,
			ErrorListener errorListener) {
		// Every request made by this class uses POST.
		super(Method.POST, url, errorListener);
		this.responseClass = clazz;
		this.listener = listener;
		this.gson = new Gson();
	}

	@Override
	protected void deliverResponse(T response) {
		// Volley calls this with the object that parseNetworkResponse produced.
		listener.onResponse(response);
	}

	@Override
	public Response<T> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			parsed = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));

			// These are plain substring searches over the whole body, not JSON key checks, so the
			// words match anywhere in the text.
			int index = parsed.indexOf("notice");
			int code = parsed.indexOf("code");
			int flitter =parsed.indexOf("flitter");

			if (index != -1) {
				return Response.success(
						gson.fromJson(parsed, responseClass),
						HttpHeaderParser.parseCacheHeaders(response));
			} else if (code != -1) {
				
				return Response.success(
						gson.fromJson(parsed, responseClass),
						HttpHeaderParser.parseCacheHeaders(response));
			}else if(flitter != -1){
				return Response.success(
						gson.fromJson(parsed, responseClass),
						HttpHeaderParser.parseCacheHeaders(response));
			}else {
				// Without any of the markers the body is encrypted
				String md = PrefsUtil.getString(null, Constant.pd, "");
				CipherUtils.decryptHex(md, Constant.d);
				// The Base64 decryption key is the MD5 digest of Constant.d, and the decrypted
				// text is then parsed as JSON.
				String jsonStr = CipherUtils.decryptBase64(parsed, Md5Encoder.encode(Constant.d));

				return Response.success(
					gson.fromJson(jsonStr, responseClass),
					HttpHeaderParser.parseCacheHeaders(response));
			}
		} catch (UnsupportedEncodingException e) {
			// Decryption output goes through the same Gson parse, so malformed decrypted text also
			// ends here as a ParseError.
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}
