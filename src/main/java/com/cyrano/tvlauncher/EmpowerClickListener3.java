/*
 * Click handler that forwards any click on its view to EmpowerActivity.getGestureCode, whichever
 * view was clicked.
 */
package com.cyrano.tvlauncher;

import android.view.View;

final class EmpowerClickListener3 implements View.OnClickListener {
	final EmpowerActivity empowerActivity;

	EmpowerClickListener3(EmpowerActivity empowerActivity) {
		this.empowerActivity = empowerActivity;
	}

	@Override
	public void onClick(View arg0) {
		empowerActivity.getGestureCode();
	}
}
