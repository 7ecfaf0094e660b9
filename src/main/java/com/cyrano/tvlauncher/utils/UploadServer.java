/*
 * Runs an embedded HTTP server that accepts uploads at "/upload.action" and sends every other path
 * to a fallback handler. start must run before postInstallResult, because it creates the
 * UploadActionHandler that the message handler later uses to send the result. Install events
 * travel as messages to an UploadMessageHandler, which shows toasts. stop does nothing if start
 * failed or was never called.
 */
package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ysxsbk.dazhong.R;

import net.sunniwell.android.httpserver.HttpServer;

import org.apache.http.protocol.HttpRequestHandlerRegistry;

public final class UploadServer
{
    Context context;
    private HttpServer httpServer;
    public String installingPackage = null;
    UploadActionHandler uploadHandler;
    /**
     * The handler binds to the looper of the thread that constructs this object, so construction
     * must happen on a thread that has a looper, such as the main thread.
     */
    private Handler handler = new UploadMessageHandler(this);

    public UploadServer(Context paramContext)
    {
        context = paramContext;
    }

    // 1001: installation started, 1002: installation finished
    static void showInstallToast(UploadServer server, int what, String name, boolean success)
    {
        // Any other value of what shows nothing.
        if (what == 1001)
        {
            ToastUtils.showToast(server.context, name + "开始安装!", R.drawable.toast_smile);
        }
        else if (what == 1002)
        {
            if (success)
                ToastUtils.showToast(server.context, name + "安装成功!", R.drawable.toast_smile);
            else
                ToastUtils.showToast(server.context, name + "安装失败!", R.drawable.toast_err);
        }
    }

    public final void stop()
    {
        if (httpServer != null)
            httpServer.stop();
    }

    public final void start(int port)
    {
        try
        {
            HttpServer localHttpServer = new HttpServer(port);
            httpServer = localHttpServer;
            HttpRequestHandlerRegistry localHttpRequestHandlerRegistry = httpServer.getHttpRequestHandlerRegistry();
            UploadActionHandler localUploadActionHandler = new UploadActionHandler(handler, context);
            uploadHandler = localUploadActionHandler;
            localHttpRequestHandlerRegistry.register("/upload.action", uploadHandler);
            localHttpRequestHandlerRegistry.register("*", new FallbackRequestHandler(context));
            httpServer.start();
            return;
        }
        catch (Exception localException)
        {
            // When start fails, for example because the port is already in use, it clears
            // httpServer so that stop does nothing, and shows a failure toast.
            httpServer = null;
            ToastUtils.showToast(context, "远程安装服务启动失败!", R.drawable.toast_err);
        }
    }

    public final void postInstallResult(String apkPkgName)
    {
        Message localMessage = handler.obtainMessage();
        // This always reports success (arg1 = 1), and the one-second delay comes before both the
        // toast and the JSON reply.
        localMessage.arg1 = 1;
        localMessage.obj = apkPkgName;
        localMessage.what = 1002;
        handler.sendMessageDelayed(localMessage, 1000L);
    }
}
