package com.cyrano.tvlauncher.domain;

import java.util.List;

public class Topic {
	private List<TopicInfo> data;

	public List<TopicInfo> getData() {
		return data;
	}

}
