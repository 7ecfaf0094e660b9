package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingInvActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheUsersLineAndSavesAnotherOne() throws Exception {
        StubServer.User alice = Fixture.login(server, "alice");
        alice.settings.put("line", "3");
        SettingInvActivity activity = Robolectric.buildActivity(SettingInvActivity.class).setup().get();
        TextView line = (TextView) activity.findViewById(R.id.inv_line_value);
        Fixture.await(() -> line.getText().toString().equals("Line 3 (Mobile)"));

        activity.findViewById(R.id.inv_line_right).performClick();
        assertEquals("Line 1 (Telecom)", line.getText().toString());
        activity.findViewById(R.id.inv_save).performClick();
        Fixture.await(() -> activity.getString(R.string.Set_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", alice.settings.get("line"));
    }

    @Test
    public void anUnknownAccountIsToldWhy() throws Exception {
        Fixture.login(server, "alice");
        server.users.clear();
        SettingInvActivity activity = Robolectric.buildActivity(SettingInvActivity.class).setup().get();
        Fixture.await(() -> (activity.getString(R.string.fail) + "账号信息无效").equals(ShadowToast.getTextOfLatestToast()));
    }
}
