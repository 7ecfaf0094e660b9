package com.cyrano.tvlauncher.vod.domain;

/** 线路中的一项：标题与地址 */
public class VodUrlList {
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
