/*
 * Static library settings shared process-wide; state starts at -1.
 */
package com.cyrano.tvlauncher.tvlive.update;

public final class LibConfig {
    public static String path;
    public static String libName = "libutp";
    public static int state = -1;
}
