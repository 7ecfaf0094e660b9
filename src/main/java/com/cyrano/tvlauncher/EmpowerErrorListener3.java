/*
 * Volley error callback for an EmpowerActivity request. Its body is empty, so a failed request is
 * dropped without any visible reaction.
 */
package com.cyrano.tvlauncher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmpowerErrorListener3 implements Response.ErrorListener {
	final EmpowerActivity empowerActivity;

	EmpowerErrorListener3(EmpowerActivity empowerActivity) {
		this.empowerActivity = empowerActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
