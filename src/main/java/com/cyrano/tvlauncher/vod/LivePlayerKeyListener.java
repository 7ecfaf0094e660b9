/*
 * Makes Back step from a settings submenu up to the main menu, and from the main menu close the
 * menu dialog.
 */
package com.cyrano.tvlauncher.vod;

import android.view.KeyEvent;
import android.view.View;

final class LivePlayerKeyListener implements android.view.View.OnKeyListener {

    final LivePlayerActivity activity;

    LivePlayerKeyListener(LivePlayerActivity a) {
        super();
        activity = a;
    }

    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        // Acts on every action except ACTION_UP, and returns false in all cases so the event is
        // never consumed here.
        if(keyevent.getAction() != KeyEvent.ACTION_UP) {
            switch (i) {
                case KeyEvent.KEYCODE_BACK:
                    if (activity.inSubMenu || !activity.inMainMenu) {
                        activity.inMainMenu = true;
                        activity.inSubMenu = false;
                    } else {
                        activity.menuDialog.dismiss();
                    }
                    break;
            }
        }
        return false;
    }
}
