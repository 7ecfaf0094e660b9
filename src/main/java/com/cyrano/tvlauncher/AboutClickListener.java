/*
 * Click handler that opens AboutActivity from the home activity and swaps the default window
 * transition for the platform fade animations, which only take effect when applied right after
 * startActivity.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.view.View;

final class AboutClickListener implements android.view.View.OnClickListener {
    final HomeActivity activity;

    AboutClickListener(HomeActivity paramHomeActivity) {
        super();
        activity = paramHomeActivity;
    }

    @Override
    public void onClick(View paramView) {

        Intent localIntent = new Intent(activity, AboutActivity.class);
        activity.startActivity(localIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
