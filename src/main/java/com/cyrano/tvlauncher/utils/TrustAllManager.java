package com.cyrano.tvlauncher.utils;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 信任全部证书
 */
final class TrustAllManager implements X509TrustManager {
	final SslImageDownloader downloader;

	TrustAllManager(SslImageDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
