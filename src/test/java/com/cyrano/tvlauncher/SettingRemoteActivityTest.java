package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class SettingRemoteActivityTest {
    private int port;

    @Before
    public void setUp() throws Exception {
        Fixture.reset();
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        PrefsUtil.putInt(Fixture.app(), "port", port);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private String upload(String name, byte[] content) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/upload.action").openConnection();
        connection.setDoOutput(true);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            out.write(content);
            out.write("\r\n--XyZ--\r\n".getBytes("UTF-8"));
        }
        return read(connection);
    }

    @Test
    public void uploadServerAnswersWhileTheScreenIsOpen() throws Exception {
        ActivityController<SettingRemoteActivity> controller = Robolectric.buildActivity(SettingRemoteActivity.class).setup();
        SettingRemoteActivity activity = controller.get();
        assertEquals("http://" + ToastUtils.getIpAddress() + ":" + port + "/",
                ((TextView) activity.findViewById(R.id.remote_address)).getText().toString());

        assertTrue(read((HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection())
                .contains("action=\"/upload.action\""));

        CompletableFuture<String> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return upload("demo.apk", new byte[] {1, 2, 3});
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        Fixture.await(() -> "demo.apk开始安装!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, new File(activity.getFilesDir(), "upload/demo.apk").length());

        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fixture.await(answer::isDone);
        assertEquals("{\"installation\":true}", answer.get());
        assertEquals("com.example.demo安装成功!", ShadowToast.getTextOfLatestToast());

        controller.pause().stop().destroy();
        try {
            new URL("http://127.0.0.1:" + port + "/").openConnection().getInputStream();
            fail("the upload server still answers");
        } catch (ConnectException expected) {
            // stopped with the screen
        }
    }

    @Test
    public void busyPortIsReportedAndTheScreenStillCloses() throws Exception {
        try (ServerSocket busy = new ServerSocket(port)) {
            Robolectric.buildActivity(SettingRemoteActivity.class).setup().pause().stop().destroy();
        }
        assertEquals("远程安装服务启动失败!", ShadowToast.getTextOfLatestToast());
    }
}
