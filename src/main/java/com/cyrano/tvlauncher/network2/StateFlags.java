package com.cyrano.tvlauncher.network2;

/**
 * Defines four state constants valued 1 to 4.
 */
public final class StateFlags {
	public static final int STATE_TWO = 2;
	public static final int STATE_FOUR = 4;
	public static final int STATE_ONE = 1;
	public static final int STATE_THREE = 3;
	/**
	 * The private array lists them in ascending value order.
	 */
	private static final int[] STATE_ORDER = new int[] { STATE_ONE, STATE_TWO,
		STATE_THREE, STATE_FOUR };

	protected StateFlags() {
	}
}
