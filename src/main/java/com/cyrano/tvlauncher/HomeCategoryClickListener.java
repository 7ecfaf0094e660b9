/*
 * Routes a click on a home-screen category tile to the matching screen. Each listener carries a
 * category code, its display name and a flag. Flag 1 acts on the click at once, while any other
 * flag first stores the category on the home activity and then branches on whether that activity
 * has loaded data. Live TV passes three checks in order: a saved user name, then an unexpired vip
 * value, then the activity's live status. User and authorization tiles open their own screens, and
 * other categories open the video type list with the code and name in a bundle.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.LivePlayerActivity;
import com.cyrano.tvlauncher.vod.VodTypeActivity;
import com.ysxsbk.dazhong.R;

final class HomeCategoryClickListener implements View.OnClickListener {
    final HomeActivity activity;
    /**
     * Compared against "LIVE", "USER" and "EMPOWER"; any other code is treated as a video
     * category.
     */
    final String type;
    final String typeName;
    /**
     * 1 selects the direct path; every other value takes the path that records the category and
     * checks loaded data first.
     */
    final int flag;

    HomeCategoryClickListener(HomeActivity activity, String type, String typeName, int flag) {
        this.activity = activity;
        this.type = type;
        this.typeName = typeName;
        this.flag = flag;
    }

    @Override
    public final void onClick(View paramView) {
        Bundle localBundle;
        // The bundle is only used by the video type list; the other destinations get a bare
        // intent.
        localBundle = new Bundle();
        localBundle.putString("TYPE", this.type);
        localBundle.putString("TYPENAME", typeName);
        if (flag == 1) {
            if (this.type.equals("LIVE")) {
                // A null or empty saved user name sends the user to the login screen instead of
                // the live player.
                if (TextUtils.isEmpty(this.activity.preferences.getString("userName", null))) {
                    Intent localIntent2 = new Intent();
                    localIntent2.setClass(this.activity.context, UserActivity.class);
                    this.activity.startActivity(localIntent2);
                } else {
                    // The vip preference is read as Unix seconds and compared with the current
                    // time in seconds. Example: vip 1700000000 with a clock of 1700000500 counts
                    // as expired.
                    if ((System.currentTimeMillis() / 1000) > Long.parseLong(this.activity.preferences.getString("vip", ""))) {
                        // An expired value still passes when it is exactly 999999999. With any
                        // current clock past 999,999,999 seconds that value always fails the time
                        // test, so only this string check lets it through. Otherwise the
                        // authorization screen opens and the click ends.
                        if (!this.activity.preferences.getString("vip", "").equals("999999999")) {
                            Intent localIntent4 = new Intent();
                            localIntent4.setClass(this.activity.context, EmpowerActivity.class);
                            this.activity.startActivity(localIntent4);
                            return;
                        }
                    }
                    // Only liveStatus 1 opens the live player; any other value falls through to
                    // the not-activated toast.
                    if (this.activity.liveStatus == 1) {
                        Intent localIntent3 = new Intent();
                        localIntent3.setClass(this.activity.context, LivePlayerActivity.class);
                        this.activity.startActivity(localIntent3);
                        return;
                    }
                    ToastUtils.showToast(this.activity.context, R.string.Not_yet_activated, R.drawable.toast_shut);
                }
            } else {
                // USER needs no login check because it opens the login screen itself.
                if (this.type.equals("USER")) {
                    Intent localIntent5 = new Intent();
                    localIntent5.setClass(this.activity.context, UserActivity.class);
                    this.activity.startActivity(localIntent5);
                    return;
                }
                // The authorization screen is reachable only with a saved user name; without one
                // the login screen opens instead.
                if (this.type.equals("EMPOWER")) {
                    if (TextUtils.isEmpty(this.activity.preferences.getString("userName", null))) {
                        Intent localIntent6 = new Intent();
                        localIntent6.setClass(this.activity.context, UserActivity.class);
                        this.activity.startActivity(localIntent6);
                        return;
                    } else {
                        Intent localIntent7 = new Intent();
                        localIntent7.setClass(this.activity.context, EmpowerActivity.class);
                        this.activity.startActivity(localIntent7);
                        return;
                    }
                }
                // Every other category, with flag 1, goes to the video type list carrying TYPE and
                // TYPENAME.
                this.activity.openActivity(VodTypeActivity.class, localBundle);
            }
        } else {
            // Recorded for every category on this path before any check, so the activity holds the
            // choice even when the password dialog ends the click.
            this.activity.currentType = this.type;
            this.activity.currentTypeName = typeName;
            // With loaded data, LIVE gets the same three checks as the flag-1 path, and every
            // other code, USER and EMPOWER included, opens the video type list. The USER, EMPOWER
            // and password branches below run only when loadedData is null.
            if (this.activity.loadedData != null) {
                if (this.type.equals("LIVE")) {
                    if (TextUtils.isEmpty(this.activity.preferences.getString("userName", null))) {
                        Intent localIntent10 = new Intent();
                        localIntent10.setClass(this.activity.context, UserActivity.class);
                        this.activity.startActivity(localIntent10);
                    } else {
                        if ((System.currentTimeMillis() / 1000) > Long.parseLong(this.activity.preferences.getString("vip", ""))) {
                            if (!this.activity.preferences.getString("vip", "").equals("999999999")) {
                                Intent localIntent5 = new Intent();
                                localIntent5.setClass(this.activity.context, EmpowerActivity.class);
                                this.activity.startActivity(localIntent5);
                                return;
                            }
                        }
                        if (this.activity.liveStatus == 1) {
                            Intent localIntent3 = new Intent();
                            localIntent3.setClass(this.activity.context, LivePlayerActivity.class);
                            this.activity.startActivity(localIntent3);
                            return;
                        }
                        ToastUtils.showToast(this.activity.context, R.string.Not_yet_activated, R.drawable.toast_shut);
                    }
                } else {
                    this.activity.openActivity(VodTypeActivity.class, localBundle);
                }
                return;
            }
            if (this.type.equals("USER")) {
                Intent localIntent8 = new Intent();
                localIntent8.setClass(this.activity.context, UserActivity.class);
                this.activity.startActivity(localIntent8);
                return;
            }
            if (this.type.equals("EMPOWER")) {
                if (TextUtils.isEmpty(this.activity.preferences.getString("userName", null))) {
                    Intent localIntent9 = new Intent();
                    localIntent9.setClass(this.activity.context, UserActivity.class);
                    this.activity.startActivity(localIntent9);
                    return;
                } else {
                    Intent localIntent7 = new Intent();
                    localIntent7.setClass(this.activity.context, EmpowerActivity.class);
                    this.activity.startActivity(localIntent7);
                    return;
                }
            }

            // Reached for LIVE and every ordinary category whenever no data is loaded, so those
            // clicks wait on the password dialog instead of opening a screen.
            HomeActivity.showPasswordDialog(this.activity);
        }
    }
}
