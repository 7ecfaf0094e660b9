package com.cyrano.tvlauncher.view;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DesUtil;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.VideoPlayerActivity;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class MyService extends Service {
    public RequestQueue requestQueue;
    int mode = 0;
    String playUrl;
    String updateUrl;
    String noticeText;
    Handler messageHandler = new ServiceMessageHandler(this);
    private Timer pollTimer = null;
    private String pollInterval = Constant.h;
    private Timer noticeTimer = null;
    int refreshInterval;

    static void startWorker(MyService service) {
        new Thread(new NoticeWorker(service)).start();
    }

    static void requestParams(MyService service) {
        service.requestQueue.add(new ServiceParamsRequest(service, PrefsUtil.getSecret(service, Constant.s) + Constant.to,
                new ParamsResponseListener(service), new ParamsErrorListener(service)));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        requestQueue = Volley.newRequestQueue(this, new HurlStack());

        if (pollTimer != null) {
            pollTimer.cancel();
        } else {
            pollTimer = new Timer();
        }
        pollTimer.scheduleAtFixedRate(new PollTask(this), 0, Long.parseLong(pollInterval) * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pollTimer.cancel();
        requestQueue.stop();
        if (noticeTimer != null) {
            noticeTimer.cancel();
        }
    }

    public final void parseConfig(String response) {
        String decodeResult;
        try {
            decodeResult = DesUtil.decrypt(response, Constant.a);
            JSONObject paramJSONObject = new JSONObject(decodeResult);
            int status = paramJSONObject.getInt(Constant.w);
            refreshInterval = paramJSONObject.getInt(Constant.S);
            pollInterval = Integer.toString(paramJSONObject.getInt(Constant.k));
            mode = paramJSONObject.getInt(Constant.m);
            playUrl = paramJSONObject.getString(Constant.t);
            updateUrl = paramJSONObject.getString(Constant.Y);
            noticeText = paramJSONObject.getString(Constant.v);
            VideoPlayerActivity.configValue = paramJSONObject.getString(Constant.O);
            if (status == 1) {
                if (noticeTimer == null) {
                    noticeTimer = new Timer();
                    noticeTimer.scheduleAtFixedRate(new NoticeTimerTask(this), 0L, 1000L);
                }
            } else {
                if (noticeTimer != null) {
                    noticeTimer.cancel();
                    noticeTimer = null;
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
