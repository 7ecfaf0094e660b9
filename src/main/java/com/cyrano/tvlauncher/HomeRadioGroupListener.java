/*
 * Radio group listener for HomeActivity whose onCheckedChanged is empty, so changing the checked
 * button runs no code here.
 */
package com.cyrano.tvlauncher;

import android.widget.RadioGroup;

final class HomeRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    final HomeActivity activity;

    HomeRadioGroupListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
