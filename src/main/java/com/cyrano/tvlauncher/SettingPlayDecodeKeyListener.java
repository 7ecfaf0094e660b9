package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class SettingPlayDecodeKeyListener implements View.OnKeyListener {
    final SettingPlayActivity activity;

    SettingPlayDecodeKeyListener(SettingPlayActivity paramSettingPlayActivity) {
        this.activity = paramSettingPlayActivity;
    }

    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        String str = (String) activity.playValueView.getText();

        if (paramKeyEvent.getAction() == 0) {
            int intExtras = 0;
            switch (paramInt) {
                default:
                    return false;
                case 22:
                    for (int i = 0; i < activity.playValues.length; i++)
                        if ((str != null) && (str.equals(activity.playValues[i])))
                            intExtras = i;

                    if (intExtras == activity.playValues.length - 1)
                        activity.playValueView.setText(activity.playValues[0]);
                    else
                        activity.playValueView.setText(activity.playValues[(intExtras + 1)]);

                    activity.playRightButton.setImageResource(R.drawable.select_right_arrows_f);
                    break;
                case 21:
                    for (int i = 0; i < activity.playValues.length; i++) {
                        if ((str != null) && (str.equals(activity.playValues[i]))) {
                            intExtras = i;
                        }

                    }

                    if (intExtras == 0) {
                        activity.playValueView.setText(activity.playValues[(activity.playValues.length - 1)]);
                    }
                    else {
                        activity.playValueView.setText(activity.playValues[(intExtras - 1)]);
                    }

                    activity.playLeftButton.setImageResource(R.drawable.select_left_arrows_f);
                    break;
            }

        }else if (paramKeyEvent.getAction() == 1) {
            switch (paramInt) {
                case 21:
                    activity.playLeftButton.setImageResource(R.drawable.select_left_arrows_n);

                    break;
                case 22:
                    activity.playRightButton.setImageResource(R.drawable.select_right_arrows_n);
                    break;

            }
        }
        return false;
    }
}
