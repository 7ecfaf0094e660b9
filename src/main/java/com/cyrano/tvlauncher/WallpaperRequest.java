/*
 * Gson-backed Volley request for Wallpaper data sent from SettingWallpaperActivity. Its header
 * carries the Authorization value read from preferences and passed through CipherUtils.decryptHex.
 * Its form parameters add an encoded data field, a Base64 sign, the current timestamp and a key
 * derived from that timestamp.
 */
package com.cyrano.tvlauncher;

import android.util.Base64;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.domain.Wallpaper;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class WallpaperRequest extends GsonRequest<Wallpaper> {
    final SettingWallpaperActivity settingWallpaperActivity;

    /**
     * The URL, target class and both listeners go straight to GsonRequest's constructor; only the
     * activity is kept here, for preference access.
     */
    WallpaperRequest(SettingWallpaperActivity settingWallpaperActivity, String str, Class cls, Listener listener, ErrorListener errorListener) {
        super(str, cls, listener, errorListener);
        this.settingWallpaperActivity = settingWallpaperActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        // The header is rebuilt on each call, so a changed stored value is used by the next send;
        // an absent preference defaults to the empty string.
        hashMap.put("Authorization", CipherUtils.decryptHex(PrefsUtil.getString(this.settingWallpaperActivity, "Authorization", ""), Constant.d));
        return hashMap;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        // If building data throws, the stack trace is printed and that parameter is left out,
        // while sign, time and key are still added.
        try {
            hashMap.put("data", DataEncoder.encode(Md5Encoder.encode(Constant.c), Md5Encoder.encode(Constant.d), Constant.c));
        } catch (Exception e) {
            e.printStackTrace();
        }
        hashMap.put("sign", Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), 0));
        // The timestamp is read once so that time and key share one value, and encryptToHex
        // receives it as both of its arguments.
        String time = TimeUtil.getTimestamp();
        hashMap.put("time", time);
        hashMap.put("key", CipherUtils.encryptToHex(time, time));
        return hashMap;
    }
}
