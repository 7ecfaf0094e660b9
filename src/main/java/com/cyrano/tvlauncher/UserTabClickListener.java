/*
 * Switches the user screen between its tabs. The account tab shows login state, three list tabs
 * load saved albums by record type, and the app tab opens the payment screen. Every tab except the
 * account tab needs a stored userName and otherwise shows a toast and the login prompt. After the
 * switch, whenever isUserTab is false, the albums fill the grid or an empty-state message is
 * shown.
 */
package com.cyrano.tvlauncher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyrano.tvlauncher.adapter.FilmAdapter;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

/**
 * 点击选项卡
 */
final class UserTabClickListener implements View.OnClickListener {
	final UserActivity activity;

	UserTabClickListener(UserActivity activity) {
		this.activity = activity;
	}

	@Override 
	public final void onClick(View v) {
		// Any tab change leaves edit mode.
		activity.isEditing = false;
		String userName = activity.sharedPreferences.getString("userName", null);
		switch (v.getId()) {
		case R.id.rb_user:
			// Clearing albums and the adapter empties the grid before the login state is shown.
			activity.isUserTab = true;
			activity.albums = null;
			activity.hintText.setVisibility(View.VISIBLE);
			activity.countText.setVisibility(View.GONE);
			if (activity.filmAdapter != null) {
				activity.filmAdapter.clear();
				activity.filmAdapter.notifyDataSetChanged();
			}
			if (TextUtils.isEmpty(userName)) {
				activity.hintText.setText(R.string.not_logged_on);
				activity.showLogin();
			} else {
				activity.hintText.setText(activity.getString(R.string.user) + ":" + userName + activity.getString(R.string.Logged_in));
				activity.loadUserInfo();
			}
			break;
		case R.id.rb_user_history:
			if (!TextUtils.isEmpty(userName)) {
				activity.isUserTab = false;
				// History uses 2, favorites 1 and follow-up alerts 0, each passed straight to
				// queryByType.
				activity.recordType = 2;
				activity.hintText.setText(R.string.No_record);
				activity.albums = activity.albumDao.queryByType(2);
			} else {
				ToastUtils.showToast(activity, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
				activity.showLogin();
			}
			break;
		case R.id.rb_user_collect:
		
			if (!TextUtils.isEmpty(userName)) {
				activity.isUserTab = false;
				activity.recordType = 1;
				activity.hintText.setText(R.string.No_favorites);
				activity.albums = activity.albumDao.queryByType(1);
			} else {
				ToastUtils.showToast(activity, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
				activity.showLogin();
			}
			break;
		case R.id.rb_user_alert:
			if (!TextUtils.isEmpty(userName)) {
				activity.isUserTab = false;
				activity.recordType = 0;
				activity.hintText.setText(R.string.no_follow_up_drama);
				activity.albums = activity.albumDao.queryByType(0);
			} else {
				ToastUtils.showToast(activity, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
				activity.showLogin();
			}
			break;
		case R.id.rb_user_app:
			// This branch and the not-logged-in branches leave isUserTab unchanged, so the block
			// below runs only if a list tab was last active, redrawing its previous albums.
			if (!TextUtils.isEmpty(userName)) {
				activity.startActivity(new Intent(activity, EmpowerActivity.class));
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			} else {
				ToastUtils.showToast(activity, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
				activity.showLogin();
			}
			break;
		}
		if (!activity.isUserTab) {
			// With three albums, the count reads "<common> 3 <Film>", and a new FilmAdapter is
			// bound to the grid, which is made visible if hidden.
			if (activity.albums != null && activity.albums.size() > 0) {
				activity.countText.setText(activity.getString(R.string.common) + " " + activity.albums.size() + " " + activity.getString(R.string.Film));
				activity.countText.setVisibility(View.VISIBLE);
				activity.hintText.setVisibility(View.GONE);
				activity.filmAdapter = new FilmAdapter<Album>(activity, activity.albums, activity.imageLoader, activity.isUserTab);
				if (activity.filmGrid.getVisibility() != View.VISIBLE) {
					activity.filmGrid.setVisibility(View.VISIBLE);
				}
				activity.filmGrid.setAdapter(activity.filmAdapter);
			} else {
				activity.hintText.setVisibility(View.VISIBLE);
				// With no albums, the tab's empty hint stays visible, and the old adapter is
				// emptied rather than replaced.
				activity.countText.setText(R.string.films_in_total);
				activity.countText.setVisibility(View.VISIBLE);
				if (activity.filmAdapter != null) {
					activity.filmAdapter.clear();
					activity.filmAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
