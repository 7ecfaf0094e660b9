package com.cyrano.tvlauncher.tvlive.model;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 解析下载的配置、频道列表与公告：每个元素成为一个 ProgramGroup
 */
public final class XmlParser {
	/** 解析失败时返回 null */
	public ProgramGroup parse(File file) {
		try {
			return toGroup(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static ProgramGroup toGroup(Element element) {
		ProgramGroup group = new ProgramGroup();
		group.name = element.hasAttribute("name") ? element.getAttribute("name") : element.getTagName();
		group.value = element.hasAttribute("value") ? element.getAttribute("value") : element.getTextContent().trim();
		group.id = element.getAttribute("id");
		group.setPosition(element.getAttribute("position"));
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				group.children.add(toGroup((Element) nodes.item(i)));
			}
		}
		return group;
	}
}
