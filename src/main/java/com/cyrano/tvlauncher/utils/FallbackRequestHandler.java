package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.os.Build;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * 其他路径：上传页面，选一个安装包提交到 /upload.action
 */
final class FallbackRequestHandler implements HttpRequestHandler {
	private final Context context;

	FallbackRequestHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handle(HttpRequest request, HttpResponse response, HttpContext httpContext) {
		String title = context.getApplicationInfo().loadLabel(context.getPackageManager()) + " - " + Build.MODEL;
		String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
				+ "<h3>" + title + "</h3>"
				+ "<form action=\"/upload.action\" method=\"post\" enctype=\"multipart/form-data\">"
				+ "<input type=\"file\" name=\"file\" accept=\".apk\"> <input type=\"submit\" value=\"上传安装\">"
				+ "</form></body></html>";
		response.setStatusCode(200);
		response.setEntity(new StringEntity(page, ContentType.create("text/html", "UTF-8")));
	}
}
