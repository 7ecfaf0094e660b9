package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
        // the Home tile lets only a VIP in; this account is made one here
        Fixture.login(server, "bob").vip = "999999999";
        PrefsUtil.putString(Fixture.app(), "vip", "999999999");
        for (String channel : new String[] {"news1", "news2", "sports1"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.host() + "/live/" + channel + ".m3u8"),
                    new ShadowMediaPlayer.MediaInfo(3600000, 0));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LivePlayerActivity startPlaying() throws Exception {
        LivePlayerActivity activity = Robolectric.buildActivity(LivePlayerActivity.class).setup().get();
        Fixture.await(() -> activity.videoView.isPlaying());
        return activity;
    }

    private static void press(LivePlayerActivity activity, int keyCode) {
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String playing(LivePlayerActivity activity) {
        return activity.titleView.getText().toString();
    }

    @Test
    public void playsTheRememberedChannelAndRemembersOnExit() throws Exception {
        PrefsUtil.putInt(Fixture.app(), "LIVEs", 1);
        LivePlayerActivity activity = startPlaying();
        assertEquals("News Two", playing(activity));
        assertTrue(activity.player.isPlaying());

        activity.channelListView.performItemClick(null, 2, 0);
        Fixture.await(() -> activity.videoView.isPlaying());
        press(activity, KeyEvent.KEYCODE_BACK);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, PrefsUtil.getInt(activity, "LIVEs", 0));
        assertEquals(1, PrefsUtil.getInt(activity, "gsLIVEs", 0));
    }

    @Test
    public void digitsAndUpDownSwitchChannels() throws Exception {
        LivePlayerActivity activity = startPlaying();
        press(activity, KeyEvent.KEYCODE_2);
        assertEquals("2", activity.channelInputView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Sports One", playing(activity));
        assertEquals(1, activity.currentIndex);

        press(activity, KeyEvent.KEYCODE_9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Sports One", playing(activity));

        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News One", playing(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sports One", playing(activity));
    }

    @Test
    public void menuChoicesAreStoredAndApplied() throws Exception {
        LivePlayerActivity activity = startPlaying();
        press(activity, KeyEvent.KEYCODE_MENU);
        activity.menuList.performItemClick(null, 0, 0); // 解码方式
        activity.menuList.performItemClick(null, 1, 0); // 硬解码
        Fixture.await(() -> activity.videoView.isPlaying());
        assertEquals(1, PrefsUtil.getInt(activity, "mIsHwDecode", 0));
        assertEquals("硬解码", PrefsUtil.getString(activity, Constant.HW_DECODE_KEY, ""));

        press(activity, KeyEvent.KEYCODE_MENU);
        activity.menuList.performItemClick(null, 2, 0); // 预加载
        activity.menuList.performItemClick(null, 1, 0); // 上下键调节音量
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PrefsUtil.getInt(activity, "playPre", 0));
        assertEquals("News One", playing(activity));
    }

    /** A channel table without a line or without channels plays nothing; a group whose number is no number still opens. */
    @Test
    public void oddChannelTablesDoNotStopTheScreen() throws Exception {
        for (String line : new String[] {"", "{\"list\":[],\"lists\":[]}"}) {
            server.route("/live/detail", call -> "{\"code\":\"200\",\"video_list\":[" + line + "]}");
            LivePlayerActivity activity = Robolectric.buildActivity(LivePlayerActivity.class).setup().get();
            Fixture.await(() -> activity.vodUrls != null);
            assertTrue(activity.urlInfos.isEmpty());
        }
        server.route("/live/detail", call -> "{\"code\":\"200\",\"video_list\":[{\"list\":[{\"title\":\"News One\",\"url\":\""
                + server.host() + "/live/news1.m3u8\"}],\"lists\":[{\"title\":\"News\",\"url\":\"news\"}]}]}");
        LivePlayerActivity activity = startPlaying();
        activity.groupListView.performItemClick(null, 0, 0);
        assertEquals("News One", playing(activity));
    }
}
