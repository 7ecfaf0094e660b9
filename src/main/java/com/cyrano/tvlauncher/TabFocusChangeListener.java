/*
 * Focus handler for the home tab at a fixed position. Gaining focus hides the focus indicator,
 * marks that tab's RadioButton selected and pages the ViewPager to the same index, while losing
 * focus only clears the selection.
 */
package com.cyrano.tvlauncher;

import android.view.View;
import android.widget.RadioButton;

final class TabFocusChangeListener implements View.OnFocusChangeListener {
    final HomeActivity homeActivity;
    final int position;

    TabFocusChangeListener(HomeActivity homeActivity2, int i) {
        this.homeActivity = homeActivity2;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            this.homeActivity.focusView.clearAnimation();
            // 4 is View.INVISIBLE, so the view is hidden but keeps its layout space.
            this.homeActivity.focusView.setVisibility(4);
            ((RadioButton) this.homeActivity.tabGroup.getChildAt(this.position)).setSelected(true);
            this.homeActivity.viewPager.setCurrentItem(this.position, true);
            return;
        }
        ((RadioButton) this.homeActivity.tabGroup.getChildAt(this.position)).setSelected(false);
    }
}
