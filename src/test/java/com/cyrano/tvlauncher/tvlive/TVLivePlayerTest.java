package com.cyrano.tvlauncher.tvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cyrano.tvlauncher.Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TVLivePlayerTest {
    private static String MEDIA;
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.server();
        MEDIA = server.host() + "/media/";
    }

    @After
    public void stop() {
        server.stop();
    }

    private static TVLivePlayer play(Intent intent, String url) throws Exception {
        TVLivePlayer player = Robolectric.buildActivity(TVLivePlayer.class, intent).setup().get();
        Fixture.await(() -> url.equals(shadowOf(player.videoView).getVideoPath()));
        return player;
    }

    private static TVLivePlayer play() throws Exception {
        return play(new Intent(Fixture.app(), TVLivePlayer.class), MEDIA + "cctv1.m3u8");
    }

    @Test
    public void startsFromThePluginCheckToTheFirstChannelWithEpgAndNews() throws Exception {
        TVLivePlayer player = play();
        assertEquals("1.0", new String(Files.readAllBytes(new File(player.getFilesDir(), "version.txt").toPath())));
        assertEquals("1", player.channelNumberText.getText().toString());
        Fixture.await(() -> player.epgNowText.getText().toString().equals("19:00 Evening News"));
        Fixture.await(() -> player.programNewsView.getText().toString().contains("Notice:Live TV is on"));
    }

    @Test
    public void digitsSwitchChannelAndAutoNextCrossesToTheNextGroup() throws Exception {
        TVLivePlayer player = play();
        player.onKeyDown(KeyEvent.KEYCODE_1, null);
        player.onKeyDown(KeyEvent.KEYCODE_2, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fixture.await(() -> (MEDIA + "hunan.m3u8").equals(shadowOf(player.videoView).getVideoPath()));
        assertEquals("12频道", player.channelNumberText.getText().toString());

        player.switchChannel(5);
        Fixture.await(() -> (MEDIA + "cctv5.m3u8").equals(shadowOf(player.videoView).getVideoPath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the source timeout passes: auto-next
        Fixture.await(() -> player.groupIndex == 1 && (MEDIA + "hunan.m3u8").equals(shadowOf(player.videoView).getVideoPath()));
    }

    @Test
    public void settingChoicesAreStoredAndApplied() throws Exception {
        TVLivePlayer player = play();
        player.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        assertTrue(player.settingsPopup.isShowing());
        player.settingListView.performItemClick(null, 0, 0);
        player.settingListView.performItemClick(null, 1, 1);
        assertEquals(1, player.preferences.getInt("mIsHwDecode", -1));
        assertEquals("硬解码", player.preferences.getString("play_decode", ""));
        assertTrue(player.isHwDecode);

        new SettingMenuKeyListener(player).onKey(player.settingListView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.settingListView.performItemClick(null, 2, 2);
        player.settingListView.performItemClick(null, 1, 1);
        player.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        assertEquals(0, player.channelIndex);
    }

    /** The ticked option of the open sub-menu. */
    private static String ticked(TVLivePlayer player) {
        android.widget.ListAdapter items = player.settingListView.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            String item = ((TextView) items.getView(i, null, player.settingListView)).getText().toString();
            if (item.startsWith("√ ")) {
                return item;
            }
        }
        return null;
    }

    /** The next start applies the stored ratio and timeout, and the menu ticks them with the stored decode. */
    @Test
    public void storedChoicesAreTickedAtTheNextStart() throws Exception {
        Fixture.app().getSharedPreferences("initData", android.content.Context.MODE_PRIVATE).edit()
                .putString("play_ratio", "16:9缩放").putInt("delay_time", 15000).putInt("mIsHwDecode", 1).commit();
        TVLivePlayer.ratioIndex = TVLivePlayer.delayTimeIndex = TVLivePlayer.decodeIndex = 0; // a new process
        TVLivePlayer player = play();
        player.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        List<String> ticked = new ArrayList<>();
        for (int menu : new int[] {0, 1, 3}) {
            player.settingListView.performItemClick(null, menu, menu);
            ticked.add(ticked(player));
            new SettingMenuKeyListener(player).onKey(player.settingListView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        assertEquals(Arrays.asList("√ 硬解码", "√ 16:9缩放", "√ 15秒"), ticked);
    }

    @Test
    public void emptyUserListShowsTheLoadErrorWhoseRetryLoadsTheUsersList() throws Exception {
        Intent intent = new Intent(Fixture.app(), TVLivePlayer.class).putExtra("liveType", "TVLIVE_DIY");
        TVLivePlayer player = Robolectric.buildActivity(TVLivePlayer.class, intent).setup().get();
        Fixture.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixture.await(() -> (MEDIA + "hunan.m3u8").equals(shadowOf(player.videoView).getVideoPath()));
        assertEquals("sm0001", player.userId);
    }
}
