package com.cyrano.tvlauncher.vod.domain;

/**
 * 列表中的一部影片
 */
public class VodDataInfo {
	private String id;
	private String title;
	private String pic;
	private String pic_slide;
	private String blurb;
	private String state;
	private String score;
	private String type;

	public String getId() {
		return id;
	}

	/** 所属分类 */
	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}

	public String getPic_slide() {
		return pic_slide;
	}

	public String getBlurb() {
		return blurb;
	}

	public String getState() {
		return state;
	}

	public String getScore() {
		return score;
	}
}
