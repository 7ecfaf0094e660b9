package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/**
 * 影片详情：简介、演职员与各播放源的剧集
 */
public class VideoDetailInfo {
	private String code;
	private String id;
	private String title;
	private String pic;
	private String blurb;
	private String actor;
	private String director;
	private String area;
	private String year;
	private String score;
	private String state;
	private List<VodUrl> video_list;

	public String getCode() {
		return code;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}

	public String getBlurb() {
		return blurb;
	}

	public String getActor() {
		return actor;
	}

	public String getDirector() {
		return director;
	}

	public String getArea() {
		return area;
	}

	public String getYear() {
		return year;
	}

	public String getScore() {
		return score;
	}

	public String getState() {
		return state;
	}

	public List<VodUrl> getVideo_list() {
		return video_list;
	}
}
