/*
 * Item click handler for TopicActivity that opens the clicked topic only when a user name is
 * stored in its shared preferences; otherwise it signals the activity's handler instead.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.AdapterView;

final class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final TopicActivity activity;

    TopicItemClickListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null userName, meaning none stored, is the only case that blocks opening.
        String string = this.activity.sharedPreferences.getString("userName", null);
        if (string != null) {
            TopicActivity.openTopicItem(this.activity, position);
        } else if (string == null) {
            // Message 8 goes to the activity's handler, and a fade transition is set for the next
            // activity change.
            this.activity.handler.sendEmptyMessage(8);
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
