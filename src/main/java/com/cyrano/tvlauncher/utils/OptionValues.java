package com.cyrano.tvlauncher.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 点播菜单各分类的选项（顺序与 PlayerMenuClickListener 的位置一一对应）
 */
public final class OptionValues {
	/** 0 一级菜单（分类），1 倍速，2 解码，3 比例，4 播放偏好，5 片头，6 片尾，7 播放器 */
	public static List<String> getMenuItems(int category) {
		switch (category) {
			case 0:
				return Arrays.asList("选集", "倍速", "解码", "比例", "播放偏好", "跳过片头", "跳过片尾", "播放器");
			case 1:
				return Arrays.asList("0.5X", "0.75X", "1.0X", "1.25X", "1.5X", "2.0X", "3.0X", "4.0X", "5.0X");
			case 2:
				return Arrays.asList("软解码", "硬解码");
			case 3:
				return Arrays.asList("原始比例", "4:3 缩放", "16:9缩放", "全屏拉伸", "等比缩放", "全屏裁剪");
			case 4:
				return Arrays.asList("续播", "从头播放");
			case 5:
			case 6:
				return Arrays.asList("0秒", "10秒", "15秒", "20秒", "30秒", "60秒", "90秒", "120秒", "150秒", "180秒", "240秒", "300秒");
			case 7:
				return Arrays.asList("自动", "系统", "IJK", "EXO", "阿里");
			default:
				return Arrays.asList();
		}
	}
}
