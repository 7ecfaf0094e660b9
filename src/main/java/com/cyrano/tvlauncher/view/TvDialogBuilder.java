package com.cyrano.tvlauncher.view;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * TvDialog 的构建：提示文字与确定按钮
 */
public final class TvDialogBuilder {
	private final Context context;
	private String message;
	private String positiveText;
	DialogInterface.OnClickListener positiveListener;

	public TvDialogBuilder(Context context) {
		this.context = context;
	}

	public TvDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public TvDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	public TvDialog create() {
		TvDialog dialog = new TvDialog(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView messageView = new TextView(context);
		messageView.setText(message);
		layout.addView(messageView);
		TextView positiveView = new TextView(context);
		positiveView.setText(positiveText);
		positiveView.setFocusable(true);
		positiveView.setOnClickListener(new TvDialogPositiveListener(this, dialog));
		messageView.setOnClickListener(new TvDialogMessageListener(this, dialog));
		layout.addView(positiveView);
		dialog.setContentView(layout);
		return dialog;
	}
}
