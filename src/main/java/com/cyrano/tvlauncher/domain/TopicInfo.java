package com.cyrano.tvlauncher.domain;

public class TopicInfo {
	private String id;
	private String tjwei;
	private String ztname;
	private String smallpic;

	public String getId() {
		return id;
	}

	public String getTjwei() {
		return tjwei;
	}

	public String getZtname() {
		return ztname;
	}

	public String getSmallpic() {
		return smallpic;
	}

}
