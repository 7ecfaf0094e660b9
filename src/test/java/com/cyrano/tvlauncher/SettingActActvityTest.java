package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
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
public class SettingActActvityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(SettingActActvity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void toastAfter(Runnable click, String toast) throws InterruptedException {
        ShadowToast.reset();
        click.run();
        Fixture.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkInAndRedeemAreRecordedForTheUserAndRefreshTheInfo() throws Exception {
        StubServer.User alice = Fixture.login(server, "alice");
        server.content.getAsJsonObject("act").add("gifts", com.google.gson.JsonParser.parseString( // the server's own data holds none
                "[{\"fid\":\"1\",\"name\":\"VIP 1 day\",\"cost\":\"10\",\"days\":\"1\"},{\"fid\":\"2\",\"name\":\"VIP 7 days\",\"cost\":\"60\",\"days\":\"7\"}]"));
        SettingActActvity activity = Robolectric.buildActivity(SettingActActvity.class).setup().get();
        Fixture.await(() -> text(activity, R.id.act_points).equals(activity.getString(R.string.act_points, "0")));
        Fixture.await(() -> text(activity, R.id.act_gift).startsWith("VIP 1 day"));

        toastAfter(() -> activity.findViewById(R.id.act_check_in).performClick(),
                activity.getString(R.string.Check_in_successful) + "，积分+10!");
        Fixture.await(() -> text(activity, R.id.act_points).equals(activity.getString(R.string.act_points_checked, "10")));
        toastAfter(() -> activity.findViewById(R.id.act_check_in).performClick(),
                activity.getString(R.string.fail) + "今天已经签到过了");

        toastAfter(() -> activity.findViewById(R.id.act_redeem).performClick(),
                activity.getString(R.string.Redemption_successful));
        assertEquals("0", alice.settings.get("points"));
        assertTrue(Long.parseLong(alice.vip) > System.currentTimeMillis() / 1000);
        Fixture.await(() -> alice.vip.equals(PrefsUtil.getString(activity, "vip", "")));

        activity.findViewById(R.id.act_gift_next).performClick();
        toastAfter(() -> activity.findViewById(R.id.act_redeem).performClick(), activity.getString(R.string.fail) + "积分不足");

        activity.findViewById(R.id.act_code_get).performClick();
        Fixture.await(() -> text(activity, R.id.act_code).length() > 0);
    }

    @Test
    public void signedRequestsAreReadByTheServerInEveryMode() throws Exception {
        Fixture.login(server, "bob");
        for (int mode = 1; mode <= 3; mode++) {
            server.mode = mode;
            PrefsUtil.putInt(Fixture.app(), Constant.ue, mode);
            SettingActActvity activity = Robolectric.buildActivity(SettingActActvity.class).setup().get();
            Fixture.await(() -> text(activity, R.id.act_user).equals("bob"));
        }
    }

    @Test
    public void anInvalidAccountIsSentToTheUserScreen() throws Exception {
        Fixture.login(server, "carol").disabled = true;
        SettingActActvity activity = Robolectric.buildActivity(SettingActActvity.class).setup().get();
        Fixture.await(activity::isFinishing);
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.fail) + "账号已被禁用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInFirst() {
        SettingActActvity activity = Robolectric.buildActivity(SettingActActvity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.Please_log_in_to_your_account_first), ShadowToast.getTextOfLatestToast());
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
