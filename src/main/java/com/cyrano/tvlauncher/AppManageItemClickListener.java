/*
 * Handles taps in the app-management popup menu. Position 0 adds or removes the selected package
 * through the activity's app manager, then refreshes the list. Position 1 asks to uninstall that
 * package. The action type and selected package are read from the owning activity, so they must be
 * set before the menu is shown.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class AppManageItemClickListener implements AdapterView.OnItemClickListener {
    final AppManageActivity activity;

    AppManageItemClickListener(AppManageActivity appManageActivity) {
        this.activity = appManageActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (i) {
            case 0:
                // actionType decides which way position 0 acts: ACTION_ADD adds the package, and
                // any other value removes it.
                if (this.activity.actionType == AppManageActivity.ACTION_ADD) {
                    this.activity.appManager.add(this.activity.selectedPackage);
                } else {
                    this.activity.appManager.remove(this.activity.selectedPackage);
                }
                this.activity.dismissMenu();
                // The list is refreshed after the menu closes, so it shows the changed set of
                // packages.
                this.activity.refreshAppList();
                return;
            case 1:
                if (this.activity.selectedPackage != null) {
                    // A system app returns here with an error toast, which skips dismissMenu, so
                    // the menu stays open.
                    if (this.activity.isSystemApp(this.activity.selectedPackage)) {
                        ToastUtils.showToast(this.activity.context, "系统应用,不能卸载!", R.drawable.toast_err);
                        return;
                    }
                    // The DELETE intent with a package URI hands the uninstall confirmation to the
                    // system; for example, "com.example.app" becomes "package:com.example.app".
                    this.activity.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + this.activity.selectedPackage)));
                }
                this.activity.dismissMenu();
                return;
            default:
                // Positions other than 0 and 1 do nothing.
                return;
        }
    }
}
