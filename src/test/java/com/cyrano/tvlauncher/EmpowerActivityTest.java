package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EmpowerActivityTest {
    StubServer server;
    StubServer.User alice;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
        alice = Fixture.login(server, "alice");
        alice.vip = String.valueOf(System.currentTimeMillis() / 1000 + 10 * 86400);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    EmpowerActivity open() throws Exception {
        EmpowerActivity activity = Robolectric.buildActivity(EmpowerActivity.class).setup().get();
        Fixture.await(() -> activity.planNames != null && activity.vipText.getText().length() > 0);
        return activity;
    }

    String vipText(EmpowerActivity activity) {
        return ((TextView) activity.findViewById(R.id.empower_vip)).getText().toString();
    }

    /** Chooses the first plan and pays with the first way. */
    void pay(EmpowerActivity activity) {
        activity.findViewById(R.id.empower_buy).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
    }

    @Test
    public void showsTheServersExpiryPlansAndWays() throws Exception {
        EmpowerActivity activity = open();
        assertEquals(TimeUtil.formatDate(alice.vip, ""), vipText(activity));
        assertEquals(alice.vip, PrefsUtil.getString(activity, "vip", ""));
        assertTrue(activity.buyHint.getText().toString().contains("Month 15.00"));
        assertEquals(2, activity.wayGroup.getChildCount());
    }

    @Test
    public void expiredAccountShowsExpired() throws Exception {
        alice.vip = "1000";
        assertEquals(Fixture.app().getString(R.string.Expired), vipText(open()));
    }

    @Test
    public void unpaidPaymentFailsAndLeavesVip() throws Exception {
        String before = alice.vip;
        EmpowerActivity activity = open();
        pay(activity);
        String failure = activity.getString(R.string.fail) + "unpaid";
        Fixture.await(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, alice.vip);
        assertEquals(before, PrefsUtil.getString(activity, "vip", ""));
        assertEquals(TimeUtil.formatDate(before, ""), vipText(activity));
    }

    @Test
    public void paidAnswerUpgradesToLifetime() throws Exception {
        // Test-only billing: this server answers the order paid and makes the account lifetime VIP.
        server.register("pay_res", call -> {
            call.query();
            alice.vip = "999999999";
            return "{\"code\":\"200\",\"state\":\"1\",\"vip\":\"999999999\"}";
        });
        EmpowerActivity activity = open();
        pay(activity);
        String lifetime = activity.getString(R.string.Lifetime_VIP);
        Fixture.await(() -> lifetime.equals(vipText(activity)));
        assertEquals(android.view.View.GONE, activity.buyLayout.getVisibility());
    }

    @Test
    public void redemptionCardExtendsTheAccountOnce() throws Exception {
        EmpowerActivity activity = open();
        activity.codeInput.setText("CARD-30-0001");
        activity.findViewById(R.id.empower_submit).performClick();
        String failure = activity.getString(R.string.fail) + "invalid card";
        Fixture.await(() -> failure.equals(ShadowToast.getTextOfLatestToast())); // the server's own data holds no card
        ShadowToast.reset();
        server.content.getAsJsonObject("vip").getAsJsonArray("cards")
                .add(com.google.gson.JsonParser.parseString("{\"kami\":\"CARD-30-0001\",\"days\":30}"));
        String expected = String.valueOf(Long.parseLong(alice.vip) + 30 * 86400L);
        activity.findViewById(R.id.empower_submit).performClick();
        Fixture.await(() -> TimeUtil.formatDate(expected, "").equals(vipText(activity)));
        assertEquals(expected, alice.vip);
        activity.findViewById(R.id.empower_submit).performClick();
        Fixture.await(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, alice.vip);
    }
}
