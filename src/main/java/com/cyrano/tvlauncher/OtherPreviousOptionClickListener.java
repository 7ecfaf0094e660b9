/*
 * Click handler that finds the option currently shown in OtherActivity's optionView and replaces
 * it with the preceding entry of the activity's options array.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class OtherPreviousOptionClickListener implements View.OnClickListener {
    final OtherActivity otherActivity;

    OtherPreviousOptionClickListener(OtherActivity otherActivity2) {
        this.otherActivity = otherActivity2;
    }

    @Override
    public final void onClick(View view) {
        String selectedPrevious = this.otherActivity.optionView.getText().toString();
        int location = 0;
        // The loop keeps the last matching index, and text matching no option leaves location at
        // 0, so the label jumps to the last option. With options A, B, C and text B, location is 1
        // and the label becomes A.
        for (int i = 0; i < this.otherActivity.options.length; i++) {
            if (selectedPrevious != null && selectedPrevious.equals(this.otherActivity.options[i])) {
                location = i;
            }
        }
        // Step back one option, wrapping from the first to the last
        if (location == 0) {
            this.otherActivity.optionView.setText(this.otherActivity.options[this.otherActivity.options.length - 1]);
        } else {
            this.otherActivity.optionView.setText(this.otherActivity.options[location - 1]);
        }
    }
}
