package com.cyrano.tvlauncher.utils;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * 图片下载用的 SSL 上下文：按系统默认的信任证书校验
 */
final class SslConfig {
	final SSLContext sslContext;

	SslConfig(SslImageDownloader downloader) {
		try {
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, new TrustManager[] { new PlatformTrustManager(downloader) }, null);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
