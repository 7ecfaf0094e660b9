package com.cyrano.tvlauncher.tvlive.model;

/**
 * 节目单的一项：时段（now/next/later）与节目
 */
public class EpgItem {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
