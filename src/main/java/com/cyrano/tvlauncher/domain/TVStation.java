package com.cyrano.tvlauncher.domain;

import java.util.List;

public class TVStation {
	private String code;
	private List<TVStationInfo> data;

	public String getCode() {
		return code;
	}

	public List<TVStationInfo> getData() {
		return data;
	}

}
