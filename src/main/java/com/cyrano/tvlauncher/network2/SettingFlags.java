/*
 * Holds a single setting flag constant and a private array listing it.
 */
package com.cyrano.tvlauncher.network2;

public final class SettingFlags {
	public static final int FLAG_NORMAL = 1;
	
	private static final int[] FLAGS = new int[]{ FLAG_NORMAL };
	
	protected SettingFlags() {
	}
}
