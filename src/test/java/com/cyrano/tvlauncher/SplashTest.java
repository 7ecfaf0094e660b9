package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A new install: only the address setting, pointed at this machine. */
    private void freshInstall(String host) {
        Fixture.app().getSharedPreferences("initData", Context.MODE_PRIVATE).edit().clear()
                .putString("server_host", host).commit();
    }

    private static Intent afterCountdown(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aFailedRequestIsShownAndRetried() throws Exception {
        server = Fixture.server();
        server.stop();
        freshInstall(server.host());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fixture.await(() -> Fixture.app().getString(R.string.request_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        server = StubServer.start(0);
        PrefsUtil.putString(splash, "server_host", server.host());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Fixture.await(() -> !PrefsUtil.getString(splash, Constant.kd, "").isEmpty());
        assertEquals(HomeActivity.class.getName(), afterCountdown(splash).getComponent().getClassName());
    }

    @Test
    public void theServerRefusesAnUnsignedRequest() throws Exception {
        server = Fixture.server();
        HttpURLConnection connection = (HttpURLConnection) new URL(server.host() + "/api.php?app=" + Api.appId + "&act=splash").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("sign=forged&t=1&key=x".getBytes());
        }
        assertEquals(403, connection.getResponseCode());
    }
}
