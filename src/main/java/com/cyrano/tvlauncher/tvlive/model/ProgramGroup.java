package com.cyrano.tvlauncher.tvlive.model;

import java.util.ArrayList;
import java.util.List;

/**
 * XML 树节点：根节点的 items、分组的 children（频道）与频道的 id（节目单）
 */
public class ProgramGroup extends XmlItem {
	String id;
	final List<ProgramGroup> children = new ArrayList<>();

	public String getId() {
		return id;
	}

	public List<ProgramGroup> getChildren() {
		return children;
	}

	public List<ProgramGroup> getItems() {
		return children;
	}
}
