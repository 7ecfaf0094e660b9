package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayResumeKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayResumeKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        String str = (String) activity.spinnerValueView.getText();

        if (paramKeyEvent.getAction() == 0) {
            int intExtras = 0;
            switch (paramInt) {
                default:
                    return false;
                case 22:
                    for (int i = 0; i < activity.spinnerValues.length; i++)
                        if ((str != null) && (str.equals(activity.spinnerValues[i])))
                            intExtras = i;

                    if (intExtras == activity.spinnerValues.length - 1)
                        activity.spinnerValueView.setText(activity.spinnerValues[0]);
                    else
                        activity.spinnerValueView.setText(activity.spinnerValues[(intExtras + 1)]);

                    activity.spinnerRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case 21:
                    for (int i = 0; i < activity.spinnerValues.length; i++) {
                        if ((str != null) && (str.equals(activity.spinnerValues[i]))) {
                            intExtras = i;
                        }

                    }

                    if (intExtras == 0) {
                        activity.spinnerValueView.setText(activity.spinnerValues[(activity.spinnerValues.length - 1)]);
                    }
                    else {
                        activity.spinnerValueView.setText(activity.spinnerValues[(intExtras - 1)]);
                    }

                    activity.spinnerLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

        }else if (paramKeyEvent.getAction() == 1) {
            switch (paramInt) {
                case 21:
                    activity.spinnerLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case 22:
                    activity.spinnerRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        return false;
    }
}
