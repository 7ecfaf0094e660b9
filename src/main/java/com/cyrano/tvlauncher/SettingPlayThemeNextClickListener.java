/*
 * Advances the theme label to the next entry in themeNames, wrapping from the last entry to the
 * first, and confirms with a toast.
 */
package com.cyrano.tvlauncher;

import android.view.View;

import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class SettingPlayThemeNextClickListener implements View.OnClickListener {
  final SettingPlayActivity activity;
  
  SettingPlayThemeNextClickListener(SettingPlayActivity paramSettingPlayActivity) {
    this.activity = paramSettingPlayActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    String str = (String)this.activity.themeText.getText();
    // If the label matches no name, index stays 0, so the click shows themeNames[1]; with
    // duplicate names the last match wins.
    int index = 0;
    int i = 0;
    while (i < this.activity.themeNames.length) {
      if (str != null) {
        if (str.equals(this.activity.themeNames[i]))
          index = i; 
      } 
      i++;
    } 
    // Example: with three names and the label on themeNames[2], index 2 equals length - 1, so the
    // label wraps to themeNames[0].
    if (index == this.activity.themeNames.length - 1) {
      this.activity.themeText.setText(this.activity.themeNames[0]);
    } else {
      this.activity.themeText.setText(this.activity.themeNames[index + 1]);
    } 
    ToastUtils.showToast(this.activity.context, R.string.Theme_successful, R.drawable.toast_smile);
  }
}
