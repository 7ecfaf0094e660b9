package com.cyrano.tvlauncher.network2;

import java.util.Map;

/**
 * Declares callbacks to start (with no argument, a URL, or a URL and parameter map), stop (all or
 * by URL) and release.
 */
public abstract interface XmlCallback {
	public abstract void start();

	public abstract void start(String url);

	public abstract void start(String url, Map<String, String> params);

	public abstract void stop(String url);

	public abstract void stop();

	public abstract void release();

}
