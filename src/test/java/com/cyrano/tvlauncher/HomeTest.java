package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrano.tvlauncher.dao.CollectDbHelper;
import com.cyrano.tvlauncher.network.TopicFragment;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.view.JSONService;
import com.cyrano.tvlauncher.vod.VodTypeActivity;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;
    private StubServer.User alice;
    private ActivityController<HomeActivity> controller;

    @Before
    public void start() throws Exception {
        server = Fixture.server();
        alice = Fixture.login(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private HomeActivity home() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Fixture.await(() -> text(home, R.id.home_category_0).equals("Movies") && home.toastMessage != null
                && home.firstPage.itemViews != null && home.firstPage.itemViews[3].getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void homeShowsCategoriesUserVipNoticeAndRecommendations() throws Exception {
        alice.vip = "999999999";
        HomeActivity home = home();
        Fixture.await(() -> text(home, R.id.home_vip).equals(home.getString(R.string.Lifetime_VIP)));
        assertEquals("alice", text(home, R.id.home_user));
        assertEquals("Welcome to TV Launcher", text(home, R.id.notice));
        assertEquals("VIP", text(home, R.id.home_category_6));
        assertTrue(text(home, R.id.home_time).matches("\\d\\d:\\d\\d"));
        assertEquals(2, home.tabGroup.getChildCount());
        // The started service fetches the config (recorded here) and polls the params (their notice is toasted).
        AtomicBoolean config = new AtomicBoolean();
        server.route("/config.php", call -> {
            config.set(true);
            return "";
        });
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(JSONService.class.getName(), started.getComponent().getClassName());
        ServiceController<JSONService> service = Robolectric.buildService(JSONService.class, started).create();
        Fixture.await(() -> config.get() && ShadowToast.showedToast("Tonight: the final at 20:00"));
        service.destroy();
    }

    @Test
    public void logoutAndLoginOnTheAccountScreenShowOnHome() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.home_user).performClick();
        UserActivity user = Fixture.next(home, UserActivity.class);
        Fixture.await(() -> user.loginText.getText().toString().contains("alice"));
        user.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_account_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixture.await(() -> text(home, R.id.home_user).equals(home.getString(R.string.not_logged_on)));

        // Registering logs in; Home's refresh sends no login of its own, so the account screen's token stays valid.
        user.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) login.findViewById(R.id.et_login_name)).setText("bob");
        ((EditText) login.findViewById(R.id.et_login_pass)).setText("secret1");
        login.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Fixture.await(() -> user.loginText.getText().toString().startsWith(user.getString(R.string.user_info_account) + "bob"));
        assertEquals(login, ShadowAlertDialog.getLatestAlertDialog());
        controller.pause().resume();
        assertEquals("bob", text(home, R.id.home_user));
        assertEquals(home.getString(R.string.Expired), text(home, R.id.home_vip));
    }

    @Test
    public void redemptionOnTheVipScreenShowsOnHome() throws Exception {
        server.content.getAsJsonObject("vip").getAsJsonArray("cards")
                .add(com.google.gson.JsonParser.parseString("{\"kami\":\"CARD-HOME\",\"days\":0}"));
        HomeActivity home = home();
        home.findViewById(R.id.home_category_4).performClick();
        EmpowerActivity empower = Fixture.next(home, EmpowerActivity.class);
        empower.codeInput.setText("CARD-HOME");
        empower.findViewById(R.id.empower_submit).performClick();
        Fixture.await(() -> text(home, R.id.home_vip).equals(home.getString(R.string.Lifetime_VIP)));
    }

    @Test
    public void stationPickedForASlotShowsOnHomeAndReplacingUpdatesIt() throws Exception {
        HomeActivity home = home();
        LinearLayout slots = (LinearLayout) home.findViewById(R.id.home_stations);
        for (int pick = 0; pick < 2; pick++) {
            slots.getChildAt(1).performClick();
            TvStationActivity picker = Fixture.next(home, TvStationActivity.class);
            Fixture.await(() -> picker.gridView.getAdapter() != null);
            picker.gridView.performItemClick(null, pick, pick);
            controller.pause().resume();
            assertEquals(picker.stationList.get(pick).getChannelname(),
                    ((TextView) slots.getChildAt(1).findViewById(R.id.tv_station_name)).getText().toString());
        }
        assertEquals(1, CollectDbHelper.getInstance(home).getAll().size());
    }

    @Test
    public void lockedCategoryAsksForThePasswordAndLiveNeedsVip() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.home_category_3).performClick();
        AlertDialog wrong = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(wrong).getView()).setText("9999");
        wrong.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.home_category_3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("1234");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent type = shadowOf(home).getNextStartedActivity();
        assertEquals(VodTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("4", type.getStringExtra("TYPE"));

        home.findViewById(R.id.home_category_4).performClick();
        assertEquals(EmpowerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topicPageWallpaperReceiverAndBackExitDialog() throws Exception {
        PrefsUtil.putInt(Fixture.app(), "Topic", 1);
        server.content.getAsJsonArray("topics").get(0).getAsJsonObject().addProperty("tjwei", "9"); // a topic with no slot
        HomeActivity home = home();
        assertEquals(3, home.tabGroup.getChildCount());
        TopicFragment topics = home.middlePage;
        Fixture.await(() -> topics.topicViews != null && topics.topicViews[1].getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, topics.topicViews[0].getVisibility());
        topics.topicViews[1].performClick();
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("t2", topic.getStringExtra("id"));

        home.sendBroadcast(new Intent(SettingWallpaperActivity.ACTION_WALLPAPER).setPackage(home.getPackageName())
                .putExtra("wallpaperFileName", "w1.png"));
        Fixture.await(() -> "w1.png".equals(home.sharedPreferences.getString("wallpaperFileName", null)));
        assertEquals(home.getString(R.string.Wallpaper_replacement_successful), ShadowToast.getTextOfLatestToast());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.cyrano.tvlauncher.view.ExitDialog);
    }

    @Test
    public void loggedOutSearchAndHistoryGoToTheAccountScreenLoggedInOpenThem() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.home_search).performClick();
        assertEquals(com.cyrano.tvlauncher.vod.SearchActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.sharedPreferences.edit().putString("userName", null).commit();
        for (int button : new int[] {R.id.home_search, R.id.home_history}) {
            home.findViewById(button).performClick();
            assertEquals(UserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(home.getString(R.string.Please_log_in_to_your_account_first), ShadowToast.getTextOfLatestToast());
        }
        // A stored password the server now refuses logs the account out at Home's start.
        controller.pause().stop().destroy();
        Fixture.login(server, "alice").password = "changed";
        HomeActivity again = home();
        Fixture.await(() -> text(again, R.id.home_user).equals(again.getString(R.string.not_logged_on)));
        assertEquals("", text(again, R.id.home_vip));
    }
}
