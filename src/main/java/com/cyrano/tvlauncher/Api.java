package com.cyrano.tvlauncher;

/**
 * 接口参数
 */
public final class Api {
	/** api.php 的 app 参数 */
	public static final String appId = "tvlauncher";
	/** 参数服务的应用名：Base64(rot13(Base64(值))) */
	public static final String encodedParamJ = "cVVNZkxLSWhMMnV5cHQ9PQ==";
	/** 参数服务的版本：Base64(rot13(Base64(值))) */
	public static final String encodedParamL = "WkY0ag==";
}
