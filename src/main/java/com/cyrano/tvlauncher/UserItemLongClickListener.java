/*
 * A long press on a user list item records its position on the activity and opens the menu, unless
 * a menu is already shown.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class UserItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final UserActivity activity;

    UserItemLongClickListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (!this.activity.isMenuShown) {
            this.activity.selectedPosition = i;
            this.activity.showMenu();
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
