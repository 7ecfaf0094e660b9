package com.cyrano.tvlauncher.tvlive.bean;

/**
 * 频道：position 为台号，按它排序与数字换台
 */
public class ChannelItem {
	private String position;

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
