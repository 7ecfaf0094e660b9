/*
 * Click handler that opens the wallpaper settings screen with a fade-in/fade-out transition in
 * place of the default animation.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

final class WallpaperClickListener implements View.OnClickListener {
	final HomeActivity activity;

	WallpaperClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override 
	public final void onClick(View v) {
		Intent i = new Intent(activity, SettingWallpaperActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
