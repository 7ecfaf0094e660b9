package com.cyrano.tvlauncher.parser;

import java.util.Map;

/** 逐个标签读 XML 的回调（标签名与属性，文本忽略） */
public interface XmlCallback {
	void onStartDocument();

	void onEndDocument();

	void onStartTag(String tag, Map<String, String> attrs);

	void onEndTag(String tag);

	void onText(String text);

	void onError();
}
