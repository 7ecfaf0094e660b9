package com.cyrano.tvlauncher.utils;

/**
 * 密钥与配置名：客户端与服务端（stubs/ 中的替代服务器）使用同一组值
 */
public final class Constant {
	/** 应用码：签名与 Gson 请求的 data */
	public static final String c = "tvlauncher-app-code";
	/** RC4 密钥：Authorization 头、保存的地址与密钥 */
	public static final String d = "tvlauncher-secret";
	/** 启动页 key */
	public static final String b = "tvlauncher-splash";
	/** 配置服务的 RSA 公钥（X.509, Base64） */
	public static final String a = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCye6Kk66f/7uAU6CT4g0fMO53srzslulHzt2+5nrKc0zUHVJjRXGAlZVCImwh5Q61fp6nAYRwgQE8Rz/YLq2zCa6nh1s1UX5A93b+SA88l4Hn/NweASplZFb0r4fQPMQUas1y0iqIDJVMG9Ak5HNeyPyzz4ri4N3QVyIkKHEnd3wIDAQAB";
	/** 配置服务的路径（在服务器地址之后）：Base64(rot13(path)) */
	public static final String vg = "L3BiYXN2dC5jdWM=";
	/** 参数服务的路径（在服务器地址之后） */
	public static final String to = "/params.php";
	/** 参数服务的设备标识（rot13） */
	public static final String jn = "gi-ynhapure";
	/** 轮询间隔（秒） */
	public static final String h = "60";

	/** 配置项（SharedPreferences 键） */
	public static final String s = "host";
	public static final String Y = "update_host";
	public static final String bs = "live_host";
	public static final String pd = "pd";
	public static final String ue = "oem_type";
	public static final String kd = "key1";
	public static final String tb = "key2";
	public static final String um = "key3";
	public static final String im = "key4";
	public static final String yk = "key5";
	public static final String CORE_KEY = "play_core";
	public static final String HW_DECODE_KEY = "play_decode";
	public static final String ASPECT_KEY = "play_ratio";

	/** 参数服务的请求字段 */
	public static final String j = "mac";
	public static final String l = "model";
	public static final String o = "device";
	public static final String r = "sign";

	/** 配置服务的返回字段 */
	public static final String w = "status";
	public static final String S = "interval";
	public static final String k = "poll";
	public static final String m = "mode";
	public static final String t = "play_url";
	public static final String v = "notice";
	public static final String O = "config";
}
