package com.cyrano.tvlauncher.view;

import android.app.Dialog;
import android.content.Context;

import com.ysxsbk.dazhong.R;

public final class TvDialog extends Dialog {
    public TvDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public final void showCancelable() {
        getWindow().setWindowAnimations(R.style.DialogAnim);
        setCanceledOnTouchOutside(true);
        super.show();
    }

    @Override
    public final void show() {
        getWindow().setWindowAnimations(R.style.DialogAnim);
        setCanceledOnTouchOutside(false);
        super.show();
    }
}
