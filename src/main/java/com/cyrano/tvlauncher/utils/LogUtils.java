/*
 * Gates android.util.Log calls on the shared static level. Each method logs only when level is
 * strictly above its own threshold, so the default 0 logs nothing, and level 3 lets error and warn
 * through but not debug or verbose.
 */
package com.cyrano.tvlauncher.utils;

import android.util.Log;

public final class LogUtils
{
    public static int level = 0;
    public static int levelDebug = 4;
    public static int levelError = 1;
    public static int levelInfo = 3;
    public static int levelVerbose = 5;
    public static int levelWarn = 2;

    public static void debug(String s, String s1)
    {
        if (level > levelDebug)
            Log.d(s, s1);
    }

    public static void error(String s, String s1)
    {
        if (level > levelError)
            Log.e(s, s1);
    }

    public static void init()
    {
    }

    public static void verbose(String s, String s1)
    {
        if (level > levelVerbose)
            Log.v(s, s1);
    }

    public static void warn(String s, String s1)
    {
        if (level > levelWarn)
            Log.w(s, s1);
    }
}
