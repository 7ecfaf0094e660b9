/*
 * An empty final class with no members.
 */
package com.cyrano.tvlauncher.utils;

public final class ReservedUtils {
}
