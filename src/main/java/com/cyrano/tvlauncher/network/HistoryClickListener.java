/*
 * Click handler that opens the history screen only when a user name is stored in the fragment's
 * preferences. When none is saved, it shows a please-log-in error toast and starts UserActivity
 * instead.
 */
package com.cyrano.tvlauncher.network;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.HistoryActivity;
import com.cyrano.tvlauncher.UserActivity;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

final class HistoryClickListener implements View.OnClickListener {
	final HostFragment fragment;

	HistoryClickListener(HostFragment paramFragment) {
		this.fragment = paramFragment;
	}

	@Override
	public final void onClick(View paramView) {
		String str = this.fragment.preferences.getString("userName", null);
		// A missing key yields null, but an empty stored string would still count as logged in.
		if (str == null) {
			ToastUtils.showToast(this.fragment.context, R.string.Please_log_in_to_your_account_first,
					R.drawable.toast_err);
			Intent localIntent = new Intent(this.fragment.context,
					UserActivity.class);
			fragment.startActivity(localIntent);
			// Returning here stops the history screen from opening as well.
			return;
		}
		Intent localIntent = new Intent(fragment.getActivity(),
				HistoryActivity.class);
		fragment.startActivity(localIntent);
	}
}
