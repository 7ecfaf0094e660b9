/*
 * Reads and writes ints and strings in a shared preferences file named "initData", which is opened
 * on first use and cached in static fields together with a single editor. Every accessor checks
 * that cache first, so any Context passed after the first call is ignored. getSecret reads a
 * stored string and decrypts it from hex with the key Constant.d.
 */
package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 使用sharedPreferences 保存应用模块数据工具类
 */
public final class PrefsUtil {

    /**
     * A static cache shared by all callers; once set, it is never replaced.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static int getInt(Context context, String key,int defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getInt(key,defaultValue);
    }
    public static String getString(Context context, String key,String defaultValue) {
        if (preferences == null) {
            initPreferences(context);
        }
        return preferences.getString(key,defaultValue);
    }


    private static void initPreferences(Context context){
        if (preferences != null) {
            return;
        }
        String preferenceName = "initData";
        // preferenceName is a non-empty constant, so the named-file branch is always taken.
        if (TextUtils.isEmpty(preferenceName)) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        }
        editor = preferences.edit();
    }

    public static void putInt(Context context, String key, int value) {
        if (preferences == null) {
            initPreferences(context);
        }
        // commit writes synchronously and returns only after the file is updated, so calling this
        // on the main thread blocks it for the disk write.
        editor.putInt(key,value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (preferences == null) {
            initPreferences(context);
        }
        editor.putString(key,value).commit();
    }




    /** 读取用 RC4（Constant.d）加密保存的值：服务器地址与请求密钥 k1..k5 */
    public static String getSecret(Context context, String key) {
        // A missing key yields "" before decryption.
        return CipherUtils.decryptHex(getString(context, key, ""), Constant.d);
    }
}
