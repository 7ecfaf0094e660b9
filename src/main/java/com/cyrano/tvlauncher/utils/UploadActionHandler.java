package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * /upload.action：保存上传的文件（multipart 表单的第一个文件，或带 ?name= 的原始内容），
 * 交给 UploadServer 安装（消息 1001），等安装结果（消息 1002 调 sendResult）后回复 {"installation":..}
 */
final class UploadActionHandler implements HttpRequestHandler {
	/** 正在处理一个上传 */
	public static boolean processing;
	/** 等安装结果的时长，过时按安装失败回复 */
	private static final long RESULT_TIMEOUT_SECONDS = 60;

	private final Handler handler;
	private final Context context;
	private volatile CountDownLatch resultLatch;
	private volatile String result;

	UploadActionHandler(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void handle(HttpRequest request, HttpResponse response, HttpContext httpContext) throws IOException {
		if (!(request instanceof HttpEntityEnclosingRequest)) {
			response.setStatusCode(400);
			return;
		}
		byte[] body = EntityUtils.toByteArray(((HttpEntityEnclosingRequest) request).getEntity());
		Header type = request.getFirstHeader("Content-Type");
		String uri = request.getRequestLine().getUri();
		String name = null;
		int query = uri.indexOf("name=");
		if (query >= 0) {
			name = URLDecoder.decode(uri.substring(query + 5).split("&")[0], "UTF-8");
		}
		String boundary = type == null ? null : boundary(type.getValue());
		int start = 0;
		int end = body.length;
		if (boundary != null) {
			String text = new String(body, "ISO-8859-1");
			int headerEnd = text.indexOf("\r\n\r\n");
			int fileName = text.indexOf("filename=\"");
			if (headerEnd < 0) {
				response.setStatusCode(400);
				return;
			}
			if (fileName >= 0 && fileName < headerEnd) {
				name = new String(text.substring(fileName + 10, text.indexOf('"', fileName + 10)).getBytes("ISO-8859-1"), "UTF-8");
			}
			start = headerEnd + 4;
			int close = text.indexOf("\r\n--" + boundary, start);
			end = close < 0 ? body.length : close;
		}
		if (name == null || name.isEmpty()) {
			name = "upload.apk";
		}
		File dir = new File(context.getFilesDir(), "upload");
		dir.mkdirs();
		File file = new File(dir, new File(name).getName());
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(body, start, end - start);
		} finally {
			out.close();
		}

		processing = true;
		result = null;
		resultLatch = new CountDownLatch(1);
		Message message = handler.obtainMessage(1001, file.getPath());
		handler.sendMessage(message);
		try {
			if (!resultLatch.await(RESULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
				handler.sendMessage(handler.obtainMessage(1002, 0, 0, file.getPath()));
				resultLatch.await(5, TimeUnit.SECONDS);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		String json = result == null ? "{\"installation\":false}" : result;
		EntityTemplate entity = new EntityTemplate(new StringContentProducer(this, json));
		entity.setContentType("application/json; charset=UTF-8");
		response.setEntity(entity);
	}

	/** 安装结果到了：回复上传的请求 */
	void sendResult(String json) {
		result = json;
		CountDownLatch latch = resultLatch;
		if (latch != null) {
			latch.countDown();
		}
	}

	private static String boundary(String contentType) {
		if (!contentType.startsWith("multipart/")) {
			return null;
		}
		int at = contentType.indexOf("boundary=");
		if (at < 0) {
			return null;
		}
		String boundary = contentType.substring(at + 9).split(";")[0].trim();
		return boundary.startsWith("\"") ? boundary.substring(1, boundary.length() - 1) : boundary;
	}
}
