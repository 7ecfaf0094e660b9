package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

public class VodTypeInfo {
	private List<VodDataInfo> data;

	public List<VodDataInfo> getData() {
		return data;
	}

}
