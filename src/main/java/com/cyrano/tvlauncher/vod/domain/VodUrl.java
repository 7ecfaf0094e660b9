package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/** 一条线路：播放项（list）与分组（lists） */
public class VodUrl {
	private List<VodUrlList> list;
	private List<VodUrlList> lists;

	public List<VodUrlList> getList() {
		return list;
	}

	public List<VodUrlList> getLists() {
		return lists;
	}
}
