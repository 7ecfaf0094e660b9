package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.db.Album;
import com.cyrano.tvlauncher.vod.db.AlbumDao;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    private StubServer server;
    private UserActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static StubServer.User account(StubServer server, String name, String email) {
        StubServer.User user = new StubServer.User();
        user.name = name;
        user.password = "secret1";
        user.email = email;
        server.users.put(name, user);
        return user;
    }

    private UserActivity open() {
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        return activity;
    }

    private static AlertDialog alert() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menuKey() {
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitToast(String text) throws InterruptedException {
        Fixture.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String info() {
        return activity.loginText.getText().toString();
    }

    /** A logged-out user lands on the login dialog, registers and is logged in as a new, non-VIP account. */
    @Test
    public void registerLogsTheNewAccountIn() throws Exception {
        open();
        AlertDialog login = alert();
        type(login, R.id.et_login_name, "bob");
        type(login, R.id.et_login_pass, "secret1");
        press(login, DialogInterface.BUTTON_NEUTRAL);

        Fixture.await(() -> info().contains("bob"));
        assertEquals("secret1", server.users.get("bob").password);
        assertEquals(server.users.get("bob").token, PrefsUtil.getString(activity, "ckinfo", null));
        assertTrue(info().contains(activity.getString(R.string.user_not_vip)));
    }

    @Test
    public void loginStoresTheStateOthersRead() throws Exception {
        account(server, "carol", "").vip = "999999999";
        open();
        AlertDialog login = alert();
        type(login, R.id.et_login_name, "carol");
        type(login, R.id.et_login_pass, "secret1");
        press(login, DialogInterface.BUTTON_POSITIVE);

        Fixture.await(() -> info().contains("carol"));
        assertEquals("carol", PrefsUtil.getString(activity, "userName", null));
        assertEquals("secret1", PrefsUtil.getSecret(activity, "passWord"));
        assertEquals(server.users.get("carol").token, PrefsUtil.getString(activity, "ckinfo", null));
        assertEquals("999999999", PrefsUtil.getString(activity, "vip", null));
        assertTrue(activity.hintText.getText().toString().contains("carol"));
        assertTrue(info().contains(activity.getString(R.string.Lifetime_VIP)));
    }

    @Test
    public void userInfoShowsEmailAndVipExpiry() throws Exception {
        StubServer.User user = Fixture.login(server, "dave");
        user.email = "dave@example.com";
        user.vip = String.valueOf(System.currentTimeMillis() / 1000 + 86400 * 30);
        open();
        Fixture.await(() -> info().contains("dave@example.com"));
        assertTrue(info().contains(activity.getString(R.string.user_vip_until)));
        assertEquals(user.vip, PrefsUtil.getString(activity, "vip", null));
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        Fixture.login(server, "erin");
        open();
        Fixture.await(() -> info().contains("erin"));
        menuKey();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_account_logout).performClick();
        press(alert(), DialogInterface.BUTTON_POSITIVE);

        assertNull(PrefsUtil.getString(activity, "userName", null));
        assertNull(PrefsUtil.getString(activity, "ckinfo", null));
        assertEquals(activity.getString(R.string.not_logged_on), activity.hintText.getText().toString());
        assertEquals(activity.getString(R.string.no_login), info());
    }

    @Test
    public void recoverPasswordWithEmailedCode() throws Exception {
        StubServer.User user = account(server, "fay", "fay@example.com");
        open();
        press(alert(), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog seek = alert();
        type(seek, R.id.et_seek_account, "fay@example.com");
        seek.findViewById(R.id.btn_seek_send).performClick();
        awaitToast(activity.getString(R.string.user_code_sent) + "fay@example.com");
        assertTrue(!activity.sendCodeButton.isEnabled());

        type(seek, R.id.et_seek_code, user.code);
        type(seek, R.id.et_seek_pass, "newpass1");
        press(seek, DialogInterface.BUTTON_POSITIVE);
        awaitToast("密码已重置");
        assertEquals("newpass1", user.password);
        assertTrue(activity.sendCodeButton.isEnabled());
    }

    @Test
    public void bindEmailWithCode() throws Exception {
        StubServer.User user = Fixture.login(server, "gus");
        open();
        Fixture.await(() -> info().contains("gus"));
        menuKey();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_account_bind).performClick();
        AlertDialog bind = alert();
        type(bind, R.id.et_bind_email, "gus@example.com");
        bind.findViewById(R.id.btn_bind_send).performClick();
        Fixture.await(() -> !user.code.isEmpty());

        type(bind, R.id.et_bind_code, user.code);
        press(bind, DialogInterface.BUTTON_POSITIVE);
        Fixture.await(() -> info().contains("gus@example.com"));
        assertEquals("gus@example.com", user.email);
    }

    /** Empty or malformed fields are refused before any request goes out. */
    @Test
    public void fieldChecksRefuseBeforeAnyRequest() throws Exception {
        open();
        AlertDialog login = alert();
        type(login, R.id.et_login_pass, "secret1");
        press(login, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.No_account_entered), ShadowToast.getTextOfLatestToast());

        activity.showSeekPass();
        AlertDialog seek = alert();
        type(seek, R.id.et_seek_account, "not an address");
        seek.findViewById(R.id.btn_seek_send).performClick();
        assertEquals(activity.getString(R.string.Incorrect_format), ShadowToast.getTextOfLatestToast());
        type(seek, R.id.et_seek_account, "fay@example.com");
        press(seek, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.verification_code_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.isEmpty());
    }

    /** The server's refusals come back as its messages: wrong password, name taken, bad registration code. */
    @Test
    public void serverRefusalsAreShown() throws Exception {
        account(server, "hal", "");
        open();
        AlertDialog login = alert();
        type(login, R.id.et_login_name, "hal");
        type(login, R.id.et_login_pass, "wrong12");
        press(login, DialogInterface.BUTTON_POSITIVE);
        awaitToast("密码错误");
        assertNull(PrefsUtil.getString(activity, "ckinfo", null));

        activity.showLogin();
        login = alert();
        type(login, R.id.et_login_name, "hal");
        type(login, R.id.et_login_pass, "other12");
        press(login, DialogInterface.BUTTON_NEUTRAL);
        awaitToast("账号已存在");

        Fixture.splash(server); // the server's login_type 2: registration needs a code
        activity.showLogin();
        login = alert();
        type(login, R.id.et_login_name, "ivy");
        type(login, R.id.et_login_pass, "secret1");
        type(login, R.id.et_login_code, "NOPE");
        press(login, DialogInterface.BUTTON_NEUTRAL);
        awaitToast("注册码无效");
        assertNull(server.users.get("ivy"));
    }

    /** A login the server no longer knows offers to log in again. */
    @Test
    public void staleLoginOffersRelogin() throws Exception {
        Fixture.login(server, "jay").token = "revoked";
        open();
        Fixture.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog stale = alert();
        press(stale, DialogInterface.BUTTON_POSITIVE);
        assertTrue(alert() != stale && alert().findViewById(R.id.et_login_name) != null);
    }

    /** Records tab: the menu key opens delete/clear for the selected film. */
    @Test
    public void historyMenuDeletesAndClears() throws Exception {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(Fixture.app()));
        }
        Fixture.login(server, "kim");
        AlbumDao dao = new AlbumDao(Fixture.app());
        for (String id : new String[] {"101", "102"}) {
            Album album = new Album();
            album.setAlbumId(id);
            album.setAlbumType("1");
            album.setTypeId(2);
            album.setAlbumTitle("film " + id);
            dao.save(album);
        }
        open();
        activity.findViewById(R.id.rb_user_history).performClick();
        GridView grid = activity.filmGrid;
        assertEquals(2, grid.getAdapter().getCount());

        grid.setSelection(0);
        menuKey();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_user_menu);
        menu.performItemClick(null, 0, 0);
        assertEquals(1, dao.queryByType(2).size());
        assertEquals(1, activity.filmAdapter.getCount());

        menuKey();
        menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_user_menu);
        menu.performItemClick(null, 1, 1);
        assertEquals(0, dao.queryByType(2).size());
        assertEquals(0, activity.filmAdapter.getCount());
        assertEquals(activity.getString(R.string.films_in_total), ((TextView) activity.countText).getText().toString());
    }
}
