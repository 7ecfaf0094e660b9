/*
 * Bundles the icon, name, arrow and size views of one list row together with the AppManageActivity
 * that created it.
 */
package com.cyrano.tvlauncher;

import android.widget.ImageView;
import android.widget.TextView;

final class AppManageViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public ImageView arrowView;
    public TextView sizeView;
    final AppManageActivity activity;

    AppManageViewHolder(AppManageActivity activity2) {
        this.activity = activity2;
    }
}
