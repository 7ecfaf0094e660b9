/*
 * Volley error callback for the settings screen that ignores every failure, so nothing on screen
 * changes.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingInvErrorListener2 implements Response.ErrorListener {
	final SettingInvActivity activity;

	SettingInvErrorListener2(SettingInvActivity settingInvActivity) {
		activity = settingInvActivity;
	}

	@Override 
	public final void onErrorResponse(VolleyError error) {
	}
}
