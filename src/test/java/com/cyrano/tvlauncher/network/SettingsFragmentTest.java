package com.cyrano.tvlauncher.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrano.tvlauncher.AboutActivity;
import com.cyrano.tvlauncher.ClearActivity;
import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.HomeActivity;
import com.cyrano.tvlauncher.OtherActivity;
import com.cyrano.tvlauncher.SettingActActvity;
import com.cyrano.tvlauncher.SettingInvActivity;
import com.cyrano.tvlauncher.SettingPlayActivity;
import com.cyrano.tvlauncher.SettingRemoteActivity;
import com.cyrano.tvlauncher.SettingWallpaperActivity;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static final int[] TILES = {R.id.setting_iv_remote, R.id.setting_iv_network, R.id.setting_iv_play,
            R.id.setting_iv_clean, R.id.setting_iv_wallpaper, R.id.setting_iv_other, R.id.setting_iv_act,
            R.id.setting_iv_about};

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Fixture.reset();
    }

    /** The settings page as Home shows it, with pref Settings_page as given. */
    private View page(int settingsPage) {
        PrefsUtil.putInt(Fixture.app(), "Settings_page", settingsPage);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((android.view.ViewGroup) home.findViewById(R.id.home_tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getWindow().getDecorView();
    }

    private Class<?> opened(View root, int id) {
        root.findViewById(id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eightTilePageOpensEachScreen() {
        View root = page(0);
        for (int i = 0; i < 8; i++) {
            assertNotNull(root.findViewById(TILES[i]));
        }
        assertEquals(SettingRemoteActivity.class, opened(root, R.id.setting_iv_remote));
        assertEquals(SettingPlayActivity.class, opened(root, R.id.setting_iv_play));
        assertEquals(ClearActivity.class, opened(root, R.id.setting_iv_clean));
        assertEquals(SettingWallpaperActivity.class, opened(root, R.id.setting_iv_wallpaper));
        assertEquals(OtherActivity.class, opened(root, R.id.setting_iv_other));
        assertEquals(SettingActActvity.class, opened(root, R.id.setting_iv_act));
        assertEquals(AboutActivity.class, opened(root, R.id.setting_iv_about));
    }

    /** The start's login_type: 2 opens the network settings, another value says it is not activated. */
    @Test
    public void networkTileFollowsTheStartsLoginType() throws Exception {
        stubserver.StubServer server = Fixture.server();
        try {
            Fixture.splash(server);
            assertEquals(SettingInvActivity.class, opened(page(0), R.id.setting_iv_network));
            server.content.getAsJsonObject("start").addProperty("loginType", 1);
            Fixture.splash(server);
            assertNull(opened(page(0), R.id.setting_iv_network));
            assertEquals(home.getString(R.string.Not_yet_activated), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void fourTilePageOpensItsFourScreensAndHidesTheRest() {
        View root = page(1);
        for (int id : new int[] {R.id.setting_fl_re_1, R.id.setting_fl_re_3, R.id.setting_fl_re_5, R.id.setting_fl_re_7}) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        assertEquals(SettingPlayActivity.class, opened(root, R.id.setting_iv_remote));
        assertEquals(ClearActivity.class, opened(root, R.id.setting_iv_play));
        assertEquals(SettingActActvity.class, opened(root, R.id.setting_iv_wallpaper));
        assertEquals(AboutActivity.class, opened(root, R.id.setting_iv_act));
        assertNull(opened(root, R.id.setting_iv_other));
    }

    @Test
    public void focusGlowsTheTileAfterItsScaleAndBlurHidesIt() {
        View root = page(0);
        View glow = root.findViewById(R.id.setting_bg_2);
        assertEquals(View.GONE, glow.getVisibility());
        root.findViewById(R.id.setting_iv_play).requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, glow.getVisibility());
        root.findViewById(R.id.setting_iv_clean).requestFocus();
        assertEquals(View.GONE, glow.getVisibility());
    }
}
