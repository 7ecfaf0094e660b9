package com.cyrano.tvlauncher.utils;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class UploadMessageHandler extends Handler
{
    final UploadServer server;

    UploadMessageHandler(UploadServer paramUploadServer)
    {
        server = paramUploadServer;
    }

    public final void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
        switch (paramMessage.what)
        {
            case 1001:
                String str3 = (String)paramMessage.obj;
                new InstallThread(server, str3).start();
                server.installingPackage = ToastUtils.getArchivePackageName(server.context, str3);
                String strInstallMessage = ToastUtils.getArchiveLabel(server.context, str3);
                UploadServer.showInstallToast(server, 1001, strInstallMessage, true);
                break;
            case 1002:
                boolean bool = false;
                if (paramMessage.arg1 == 1)
                    bool = true;
                String str1 = (String)paramMessage.obj;
                String str2 = ToastUtils.getAppLabel(server.context, str1);
                UploadServer.showInstallToast(server, 1002, str2, bool);
                JSONObject localJSONObject = new JSONObject();
                try
                {
                    localJSONObject.put("installation", bool);
                }
                catch (JSONException localJSONException)
                {
                    localJSONException.printStackTrace();
                }
                try
                {
                    server.uploadHandler.sendResult(localJSONObject.toString());
                    UploadActionHandler.processing = false;
                }
                catch (Exception localException2)
                {
                }
                break;
            default:
                break;
        }
    }
}
