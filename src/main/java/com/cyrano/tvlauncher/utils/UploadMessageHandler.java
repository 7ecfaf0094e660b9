/*
 * Runs on the Handler's thread and turns install events from the upload server into user feedback.
 * Message 1001 carries a saved archive path: it starts an InstallThread, records the archive's
 * package name on the server and shows a start toast. Message 1002 carries a package name, with
 * arg1 = 1 meaning success. It shows the result toast, sends {"installation": true or false}
 * through the server's upload handler and clears UploadActionHandler.processing.
 */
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
                String path = (String)paramMessage.obj;
                new InstallThread(server, path).start();
                // installingPackage is set after the thread starts, so anything that reads it may
                // briefly see the previous value.
                server.installingPackage = ToastUtils.getArchivePackageName(server.context, path);
                String archiveLabel = ToastUtils.getArchiveLabel(server.context, path);
                UploadServer.showInstallToast(server, 1001, archiveLabel, true);
                break;
            case 1002:
                boolean success = false;
                if (paramMessage.arg1 == 1)
                    success = true;
                String packageName = (String)paramMessage.obj;
                String appLabel = ToastUtils.getAppLabel(server.context, packageName);
                UploadServer.showInstallToast(server, 1002, appLabel, success);
                JSONObject localJSONObject = new JSONObject();
                try
                {
                    localJSONObject.put("installation", success);
                }
                catch (JSONException localJSONException)
                {
                    localJSONException.printStackTrace();
                }
                try
                {
                    server.uploadHandler.sendResult(localJSONObject.toString());
                    // processing is cleared only if sendResult returns normally; an exception
                    // leaves it set.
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
