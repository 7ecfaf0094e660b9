/*
 * Cycles the text in OtherActivity's selectedText through its options array with the left and
 * right D-pad keys, wrapping at both ends. It also swaps each arrow's image between its pressed
 * and released state. On key down it finds the shown text's index in options and writes the
 * neighbouring option back.
 */
package com.cyrano.tvlauncher;

import android.view.KeyEvent;
import android.view.View;

import com.ysxsbk.dazhong.R;

final class ArrowKeyListener implements View.OnKeyListener {
	final OtherActivity otherActivity;

	ArrowKeyListener(OtherActivity otherActivity) {
		this.otherActivity = otherActivity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		String selection = otherActivity.selectedText.getText().toString();
		int idx = 0;
		if (event.getAction() == KeyEvent.ACTION_UP) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					otherActivity.leftArrow.setImageResource(R.drawable.select_left_arrows_n);
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					otherActivity.rightArrow.setImageResource(R.drawable.select_right_arrows_n);
					break;
				default:
					break;
			}
		} else if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					// Keeps the last index whose option equals the shown text. If nothing matches,
					// idx stays 0, so left jumps to the last option and right to options[1].
					for (int i = 0; i < otherActivity.options.length; i++) {
						if (selection != null && selection.equals(otherActivity.options[i])) {
							idx = i;
						}
					}
					// Example: with three options and options[0] shown, idx is 0 and the text
					// wraps to options[2].
					if (idx == 0) {
						otherActivity.selectedText.setText(otherActivity.options[otherActivity.options.length - 1]);
					} else {
						otherActivity.selectedText.setText(otherActivity.options[idx - 1]);
					}
					otherActivity.leftArrow.setImageResource(R.drawable.select_left_arrows_f);
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					for (int i = 0; i < otherActivity.options.length; i++) {
						if (selection != null && selection.equals(otherActivity.options[i])) {
							idx = i;
						}
					}
					// Example: with three options and options[2] shown, idx is 2 and the text
					// wraps to options[0].
					if (idx == otherActivity.options.length - 1) {
						otherActivity.selectedText.setText(otherActivity.options[0]);
					} else {
						otherActivity.selectedText.setText(otherActivity.options[idx + 1]);
					}
					otherActivity.rightArrow.setImageResource(R.drawable.select_right_arrows_f);
					break;
				default:
					break;
			}
		}
		// Returning false leaves the event unconsumed, so the view's own key handling still runs.
		return false;
	}
}
