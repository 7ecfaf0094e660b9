/*
 * Broadcast receiver that, on the finish-live action, saves or resets the stored channel position
 * and then closes the live player activity it was built with.
 */
package com.cyrano.tvlauncher.vod;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrano.tvlauncher.utils.PrefsUtil;

final class LiveFinishReceiver extends BroadcastReceiver {
    final LivePlayerActivity activity;

    LiveFinishReceiver(LivePlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.example.MY_ACTION_FINISH_LIVE")) {
            // Remember the current channel only when the activity is set to do so
            if (activity.saveChannelMode == 1) {
                PrefsUtil.putInt(activity, "LIVEs", activity.itemIndex);
                PrefsUtil.putInt(activity, "gsLIVEs", activity.groupIndex);
            } else {
                // Otherwise only the item index is reset to 0; the stored group index keeps
                // whatever value it had before.
                PrefsUtil.putInt(activity, "LIVEs", 0);
            }
            // The flag is set before playback stops and the activity finishes.
            activity.finishRequested = Boolean.TRUE;
            activity.stopPlayback();
            activity.finish();
        }
    }
}
