/*
 * Dialog button handler that shows the stored message as a toast with the activity's current icon,
 * then closes the dialog.
 */
package com.cyrano.tvlauncher;

import android.content.DialogInterface;

import com.cyrano.tvlauncher.utils.ToastUtils;

final class ToastDialogListener implements android.content.DialogInterface.OnClickListener {
	final HomeActivity activity;
	final String message;

	ToastDialogListener(HomeActivity homeActivity, String str) {
		activity = homeActivity;
		message = str;
	}

	@Override 
	public final void onClick(DialogInterface dialog, int which) {
		ToastUtils.showToast(activity.context, message, activity.toastIconId);
		dialog.dismiss();
	}
}
