/*
 * Dialog button handler that closes its dialog, whichever button was pressed.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	final UserActivity userActivity;

	DialogDismissListener(UserActivity userActivity) {
		this.userActivity = userActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
