/*
 * Cycles an option label with D-pad left and right: on key down it finds the shown text's index in
 * values, steps one place with wraparound, and shows the pressed arrow image; key up restores the
 * normal arrow image.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class OtherTopicKeyListener implements View.OnKeyListener {
	final OtherActivity activity;

	OtherTopicKeyListener(OtherActivity otherActivity) {
		activity = otherActivity;
	}

	@Override 
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		String otherTimeStr = activity.valueText.getText().toString();
		// Stays 0 when the text matches no entry, so left then shows the last value and right
		// shows values[1].
		int otherTime = 0;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				for (int i = 0; i < activity.values.length; i++) {
					if (otherTimeStr != null && otherTimeStr.equals(activity.values[i])) {
						otherTime = i;
					}
				}
				// Wraps backward: with three values, index 0 goes to values[2] and index 2 goes to
				// values[1].
				if (otherTime == 0) {
					activity.valueText.setText(activity.values[activity.values.length - 1]);
				} else {
					activity.valueText.setText(activity.values[otherTime - 1]);
				}
				activity.leftArrow.setImageResource(R.drawable.select_left_arrows_f);
				// Every branch returns false, so the key event is not consumed and other handlers
				// still receive it.
				return false;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				for (int i = 0; i < activity.values.length; i++) {
					if (otherTimeStr != null && otherTimeStr.equals(activity.values[i])) {
						otherTime = i;
					}
				}
				if (otherTime == activity.values.length - 1) {
					activity.valueText.setText(activity.values[0]);
				} else {
					activity.valueText.setText(activity.values[otherTime + 1]);
				}
				activity.rightArrow.setImageResource(R.drawable.select_right_arrows_f);
				return false;
			default:
				return false;
			}
		} else {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					activity.leftArrow.setImageResource(R.drawable.select_left_arrows_n);
					return false;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					activity.rightArrow.setImageResource(R.drawable.select_right_arrows_n);
					return false;
				default:
					return false;
				}
			} else {
				return false;
			}
		}
	}
}
