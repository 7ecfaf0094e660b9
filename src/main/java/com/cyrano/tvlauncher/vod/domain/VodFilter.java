package com.cyrano.tvlauncher.vod.domain;

import java.util.List;

/**
 * 分类的筛选项：类型、年份、地区
 */
public class VodFilter {
	private String code;
	private List<FilterInfo> flitter;

	public List<FilterInfo> getFlitter() {
		return flitter;
	}

	/** 一组筛选：字段名（type/year/area）与可选值 */
	public static class FilterInfo {
		private String field;
		private String name;
		private String[] values;

		public String getField() {
			return field;
		}

		public String getName() {
			return name;
		}

		public String[] getValues() {
			return values;
		}
	}
}
