package com.cyrano.tvlauncher.tvlive.model;

import com.cyrano.tvlauncher.tvlive.bean.ChannelItem;

/**
 * XML 节点的名称与值（属性 name、value，或节点文本）
 */
public class XmlItem extends ChannelItem {
	String name;
	String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
