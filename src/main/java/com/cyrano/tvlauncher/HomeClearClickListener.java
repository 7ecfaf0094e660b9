/*
 * Opens the clear screen from the home screen on click, swapping the default transition for the
 * platform fade-in and fade-out animations.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

final class HomeClearClickListener implements View.OnClickListener {
	final HomeActivity homeActivity;

	HomeClearClickListener(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(homeActivity, ClearActivity.class);
		homeActivity.startActivity(intent);
		homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
