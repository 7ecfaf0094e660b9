/*
 * Handles a day radio group's check changes for a TV playback activity. In channel mode it ignores
 * the checked id, showing the control bar and hiding the channel list unless paused (the reverse
 * when paused), then switches list mode. Otherwise it maps the checked button to a day index,
 * loads that day and re-checks its button.
 */
package com.cyrano.tvlauncher.tvback;

import android.widget.RadioGroup;

import com.ysxsbk.dazhong.R;

final class DayRadioListener implements RadioGroup.OnCheckedChangeListener {
  final TVBackActivity activity;

  DayRadioListener(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    if (activity.channelMode) {

      if (!activity.paused) {
        activity.showControlBar();
        activity.hideChannelList();
      } else {
        activity.hideControlBar();
        activity.showChannelList();
      }
      activity.switchListMode();
    } else {
      // An unmatched id leaves selectedDay unchanged, so the previously selected day's button is
      // re-checked below.
      switch (checkedId) {
        case R.id.rb_tv_back_rd_1: {
          // Buttons map in order to indexes 0 to 6, e.g. the fourth button gives 3, which also
          // indexes dayButtons.
          TVBackActivity.selectedDay = 0;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_2: {
          TVBackActivity.selectedDay = 1;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_3: {
          TVBackActivity.selectedDay = 2;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_4: {
          TVBackActivity.selectedDay = 3;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_5: {
          TVBackActivity.selectedDay = 4;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_6: {
          TVBackActivity.selectedDay = 5;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }
        case R.id.rb_tv_back_rd_7: {
          TVBackActivity.selectedDay = 6;
          activity.loadDay(TVBackActivity.selectedDay);
          break;
        }

      }
      // Reads the static selectedDay, so the value set in the switch picks the button.
      TVBackActivity.dayButtons[TVBackActivity.selectedDay].setChecked(true);
    }
  }
}
