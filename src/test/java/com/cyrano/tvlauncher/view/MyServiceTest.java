package com.cyrano.tvlauncher.view;

import static org.junit.Assert.assertEquals;

import com.cyrano.tvlauncher.Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    private static final String NOTICE = "Tonight: the final at 20:00";
    private StubServer server;
    private ServiceController<? extends MyService> controller;

    @Before
    public void start() throws Exception {
        server = Fixture.server();
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void polledParamsAreOpenedWithThePublicKeyAndTheNoticeShown() throws Exception {
        controller = Robolectric.buildService(MyService.class).create();
        MyService service = controller.get();
        Fixture.await(() -> NOTICE.equals(service.noticeText) && NOTICE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(600, service.refreshInterval);
    }

    @Test
    public void configServiceReadsTheSameConfigAndForgedParamsAreRefused() throws Exception {
        controller = Robolectric.buildService(JSONService.class).create();
        MyService service = controller.get();
        Fixture.await(() -> NOTICE.equals(service.noticeText));

        HttpURLConnection connection = (HttpURLConnection) new URL(server.host() + "/params.php").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("sign=forged".getBytes());
        }
        assertEquals(403, connection.getResponseCode());
    }
}
