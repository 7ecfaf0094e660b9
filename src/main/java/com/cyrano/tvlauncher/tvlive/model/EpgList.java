package com.cyrano.tvlauncher.tvlive.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个频道的节目单
 */
public class EpgList {
	private final List<ChannelItem> items = new ArrayList<>();

	public List<ChannelItem> getItems() {
		return items;
	}
}
