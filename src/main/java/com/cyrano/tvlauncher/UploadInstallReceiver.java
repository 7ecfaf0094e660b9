package com.cyrano.tvlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 远程安装：应用装好后告诉上传服务（安装成功）
 */
final class UploadInstallReceiver extends BroadcastReceiver {
    final SettingRemoteActivity activity;

    UploadInstallReceiver(SettingRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            this.activity.uploadServer.postInstallResult(intent.getData().getSchemeSpecificPart());
        }
    }
}
