package com.cyrano.tvlauncher.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：返回键关闭所在的 Activity
 */
public final class LoadingDialog extends Dialog {
	final Context context;

	public LoadingDialog(Context context, String message) {
		super(context);
		this.context = context;
		LinearLayout layout = new LinearLayout(context);
		layout.addView(new ProgressBar(context));
		TextView textView = new TextView(context);
		textView.setText(message);
		layout.addView(textView);
		setContentView(layout);
		setCancelable(false);
		setOnKeyListener(new BackKeyListener(this));
	}
}
