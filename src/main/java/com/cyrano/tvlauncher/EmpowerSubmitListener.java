/*
 * Click handler that submits the code typed into the input together with the stored user name.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerSubmitListener implements View.OnClickListener {
    final EmpowerActivity activity;

    EmpowerSubmitListener(EmpowerActivity empowerActivity) {
        this.activity = empowerActivity;
    }

    @Override
    public final void onClick(View view) {
        String obj = this.activity.codeInput.getText().toString();
        // Returns null when no userName is stored, and that null is passed on to submitEmpower
        // unchanged.
        String string = this.activity.sharedPreferences.getString("userName", null);
        this.activity.submitEmpower(string, obj);
    }
}
