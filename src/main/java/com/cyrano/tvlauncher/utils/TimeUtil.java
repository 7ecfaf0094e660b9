package com.cyrano.tvlauncher.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */
public final class TimeUtil {
	/** 当前时间戳（秒） */
	public static String getTimestamp() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/** 秒级时间戳转 yyyy-MM-dd HH:mm:ss；为空时返回 def */
	public static String convertTime(String seconds, String def) {
		if (seconds == null || seconds.isEmpty()) {
			return def;
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
	}

	/** 秒级时间戳转 yyyy-MM-dd；为空时返回 def */
	public static String formatDate(String seconds, String def) {
		if (seconds == null || seconds.isEmpty()) {
			return def;
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000));
	}
}
