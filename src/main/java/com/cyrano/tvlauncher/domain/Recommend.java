package com.cyrano.tvlauncher.domain;

import java.util.List;

public class Recommend {
	private List<RecommendInfo> data;

	public List<RecommendInfo> getData() {
		return data;
	}

}
