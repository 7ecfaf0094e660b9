package com.cyrano.tvlauncher.vod.domain;

/** 影片列表中的一项 */
public class VodDataInfo {
	private String id;
	private String title;
	private String pic;
	private String state;
	private String score;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}

	public String getState() {
		return state;
	}

	public String getScore() {
		return score;
	}
}
