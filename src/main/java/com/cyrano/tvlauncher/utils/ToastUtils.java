package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrano.tvlauncher.view.LoadingDialog;
import com.cyrano.tvlauncher.vod.domain.VodUrl;
import com.cyrano.tvlauncher.vod.domain.VodUrlList;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 提示、加载框与常用校验
 */
public final class ToastUtils {
	private static LoadingDialog loadingDialog;

	public static void showToast(Context context, int textRes, int iconRes) {
		showToast(context, context.getString(textRes), iconRes);
	}

	/** 带图标的提示 */
	public static void showToast(Context context, String text, int iconRes) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		ImageView icon = new ImageView(context);
		icon.setImageResource(iconRes);
		layout.addView(icon);
		TextView textView = new TextView(context);
		textView.setText(text);
		layout.addView(textView);
		toast.setView(layout);
		toast.show();
	}

	public static void showLoading(Context context, int textRes) {
		hideLoading();
		loadingDialog = new LoadingDialog(context, context.getString(textRes));
		loadingDialog.show();
	}

	public static void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public static boolean isLoadingHidden() {
		return loadingDialog == null || !loadingDialog.isShowing();
	}

	/** 签名：MD5(内容&时间) 与时间，以 | 连接 */
	public static String buildSign(String content) {
		String time = TimeUtil.getTimestamp();
		return Md5Encoder.encode(content + "&" + time) + "|" + time;
	}

	/** 所选播放源的剧集；序号不在范围内时仍用当前播放源 */
	public static List<VodUrlList> select(List<VodUrl> urls, int index, int current) {
		return urls.get(index >= 0 && index < urls.size() ? index : current).getList();
	}

	/** 毫秒转 HH:mm:ss */
	public static String formatTime(int millis) {
		int seconds = millis / 1000;
		return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/** 节目标签 "HH:mm 节目名" 的时间部分 */
	public static String parseTime(String label) {
		int space = label.indexOf(' ');
		return space < 0 ? label : label.substring(0, space);
	}

	/** 节目标签 "HH:mm 节目名" 的名称部分 */
	public static String parseProgramName(String label) {
		int space = label.indexOf(' ');
		return space < 0 ? label : label.substring(space + 1).trim();
	}

	/** 播放地址：去掉首尾空白，空格转义为 %20 */
	public static String formatUrl(String url) {
		return url == null ? "" : url.trim().replace(" ", "%20");
	}

	public static boolean isEmail(String text) {
		return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", text);
	}

	public static boolean isEmailOrPhone(String text) {
		return isEmail(text) || Pattern.matches("^1\\d{10}$", text);
	}

	/** 账号与密码：字母、数字与下划线 */
	public static boolean isValidFormat(String text) {
		return Pattern.matches("^\\w+$", text);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 本机 IPv4 地址 */
	public static String getIpAddress() {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "127.0.0.1";
	}

	public static void installApk(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 安装包的包名；无法解析时为文件路径 */
	public static String getArchivePackageName(Context context, String path) {
		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
		return info == null ? path : info.packageName;
	}

	/** 安装包的应用名；无法解析时为文件名 */
	public static String getArchiveLabel(Context context, String path) {
		PackageManager manager = context.getPackageManager();
		PackageInfo info = manager.getPackageArchiveInfo(path, 0);
		if (info == null || info.applicationInfo == null) {
			return new File(path).getName();
		}
		info.applicationInfo.sourceDir = path;
		info.applicationInfo.publicSourceDir = path;
		return String.valueOf(info.applicationInfo.loadLabel(manager));
	}

	/** 已安装应用的名称；未安装时为包名 */
	public static String getAppLabel(Context context, String packageName) {
		PackageManager manager = context.getPackageManager();
		try {
			ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
			return String.valueOf(info.loadLabel(manager));
		} catch (Exception e) {
			return packageName;
		}
	}
}
