/*
 * Radio group selection listener bound to the user screen; its onCheckedChanged body is empty, so
 * changing the checked button does nothing here.
 */
package com.cyrano.tvlauncher;

import android.widget.RadioGroup;

final class UserRadioGroupListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final UserActivity activity;

    UserRadioGroupListener(UserActivity paramUserActivity) {
        super();
        activity = paramUserActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt){

    }

}
