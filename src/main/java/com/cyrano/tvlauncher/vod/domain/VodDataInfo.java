package com.cyrano.tvlauncher.vod.domain;

public class VodDataInfo {
	private String id;
	private String title;
	private String pic;
	private String pic_slide;
	private String blurb;

	public String getId() {
		return id;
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

}
