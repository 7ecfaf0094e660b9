package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/** 一页影片列表：当前页、影片总数、总页数 */
public class VodTypeInfo {
	private int pageindex;
	private int videonum;
	private int totalpage;
	private List<VodDataInfo> data;

	public int getPageindex() {
		return pageindex;
	}

	public int getVideonum() {
		return videonum;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public List<VodDataInfo> getData() {
		return data;
	}
}
