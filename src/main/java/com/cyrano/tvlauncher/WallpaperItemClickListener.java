/*
 * Applies a wallpaper chosen from the grid: the tapped position is stored as the selected index,
 * downloadWallpaper runs, and a success toast follows right after that call returns.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
  final SettingWallpaperActivity activity;
  
  WallpaperItemClickListener(SettingWallpaperActivity paramSettingWallpaperActivity) {
    this.activity = paramSettingWallpaperActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    // downloadWallpaper takes no position, so the index has to be on the activity before the call.
    this.activity.selectedIndex = paramInt;
    this.activity.downloadWallpaper();
    ToastUtils.showToast(this.activity.context, R.string.Set_successfully, R.drawable.toast_smile);
  }
}
