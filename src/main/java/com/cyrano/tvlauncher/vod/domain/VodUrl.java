package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/**
 * 一个播放源：名称与其剧集（直播时 lists 为频道分组）
 */
public class VodUrl {
	private String title;
	private List<VodUrlList> list;
	private List<VodUrlList> lists;

	public String getTitle() {
		return title;
	}

	public List<VodUrlList> getList() {
		return list;
	}

	public List<VodUrlList> getLists() {
		return lists;
	}
}
