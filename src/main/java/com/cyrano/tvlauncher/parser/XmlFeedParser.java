package com.cyrano.tvlauncher.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** 在后台线程下载一个 XML 地址，逐个标签交给回调 */
public final class XmlFeedParser extends Thread {
	private final String url;
	private final XmlCallback callback;

	private XmlFeedParser(String url, XmlCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	public static void parse(String url, XmlCallback callback) {
		new XmlFeedParser(url, callback).start();
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try (InputStream in = connection.getInputStream()) {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event == XmlPullParser.START_DOCUMENT) {
						callback.onStartDocument();
					} else if (event == XmlPullParser.START_TAG) {
						Map<String, String> attrs = new HashMap<>();
						for (int i = 0; i < parser.getAttributeCount(); i++) {
							attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
						}
						callback.onStartTag(parser.getName(), attrs);
					} else if (event == XmlPullParser.END_TAG) {
						callback.onEndTag(parser.getName());
					} else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
						callback.onText(parser.getText());
					}
				}
				callback.onEndDocument();
			}
		} catch (Exception e) {
			callback.onError();
		}
	}
}
