package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/**
 * 分类（或搜索、专题）的一页影片：第几页、共几页、共几部
 */
public class VodTypeInfo {
	private String code;
	private int pageindex;
	private int totalpage;
	private int videonum;
	private List<VodDataInfo> data;

	public String getCode() {
		return code;
	}

	public int getPageindex() {
		return pageindex;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public int getVideonum() {
		return videonum;
	}

	public List<VodDataInfo> getData() {
		return data;
	}
}
