package com.cyrano.tvlauncher.vod.domain;

/**
 * 一集：名称与播放地址
 */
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
