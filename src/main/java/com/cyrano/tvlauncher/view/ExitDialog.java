package com.cyrano.tvlauncher.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

public final class ExitDialog extends Dialog implements View.OnClickListener {
    private LinearLayout cancelButton;
    private LinearLayout confirmButton;
    private TextView cancelView;
    private TextView confirmView;
    private TextView messageView;
    private TextView titleView;
    private Context context;
    private Boolean openSettings;

    public ExitDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.tv_exit_dialog_layout, null);
        titleView = contentView.findViewById(R.id.tv_exit_msg_titile);
        messageView = contentView.findViewById(R.id.tv_exit_msg);
        confirmView = contentView.findViewById(R.id.tv_exit_confirm);
        cancelView = contentView.findViewById(R.id.tv_exit_cancle);
        confirmButton = contentView.findViewById(R.id.lv_exit_ok);
        cancelButton = contentView.findViewById(R.id.lv_exit_cancle);
        setContentView(contentView);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.5f;      // 黑暗度
        dialogWindow.setAttributes(lp);
    }

    public final void setConfirmText(String confirmText) {
        this.confirmView.setText(confirmText);
    }

    public final void setOpenSettings(Boolean openSettings) {
        this.openSettings = openSettings;
    }

    public final void setMessage(String msg) {
        this.messageView.setText(msg);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.lv_exit_ok:
                dismiss();
                if (openSettings) {
                    Intent t = new Intent(Settings.ACTION_SETTINGS);
                    context.startActivity(t);
                    ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }else{
                    ((Activity)context).finish();
                }
                break;
            case R.id.lv_exit_cancle:
                dismiss();
                if (openSettings) {
                    ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    ((Activity)context).finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void show() {
        getWindow().setWindowAnimations(R.style.DialogAnim);
        setCanceledOnTouchOutside(true);
        super.show();
    }

    public final void setCancelText(String cancelText) {
        this.cancelView.setText(cancelText);
    }
}
