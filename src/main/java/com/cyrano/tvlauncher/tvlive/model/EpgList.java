package com.cyrano.tvlauncher.tvlive.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个频道的节目单
 */
public class EpgList {
	private final List<EpgItem> items = new ArrayList<>();

	public List<EpgItem> getItems() {
		return items;
	}
}
