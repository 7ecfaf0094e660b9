package com.cyrano.tvlauncher.domain;

/**
 * 推荐位：标题、图片与对应的影片
 */
public class RecommendInfo {
	private String tjinfo;
	private String tjpicur;
	private String id;
	private String type;

	public String getTjinfo() {
		return tjinfo;
	}

	public String getTjpicur() {
		return tjpicur;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

}
