package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;

import com.cyrano.tvlauncher.EmpowerActivity;
import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import stubserver.PlayerActs;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private StubServer server;
    private StubServer.User alice;
    private ActivityController<VideoPlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
        alice = Fixture.login(server, "alice");
        alice.vip = "999999999";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 100));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** An episode click (details screen) or a history item: video id and episode index, as HistoryActivity.play sends them. */
    private VideoPlayerActivity play(String id, int episode, int position) throws Exception {
        Intent intent = new Intent(Fixture.app(), VideoPlayerActivity.class)
                .putExtra("albumId", id).putExtra("playIndex", episode).putExtra("position", position);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        started(activity);
        return activity;
    }

    /** The player thread starts the address it was given; preparing it takes 100 ms. */
    private static void started(VideoPlayerActivity activity) throws Exception {
        Fixture.await(() -> activity.playerState != PlayerState.PLAYER_IDLE);
        advance(100);
        Fixture.await(() -> activity.videoView.isPlaying());
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void episodeClickOnTheDetailsScreenPlaysItShowsProgressAndRecordsHistory() throws Exception {
        Intent details = new Intent(Fixture.app(), VodDetailsActivity.class).putExtra("nextlink", "201").putExtra("vodtype", "1");
        VodDetailsActivity detailsActivity = Robolectric.buildActivity(VodDetailsActivity.class, details).setup().get();
        Fixture.await(() -> detailsActivity.adapter != null);
        detailsActivity.expandButton.performClick();
        detailsActivity.sourceView.performItemClick(null, 1, 1);
        detailsActivity.episodeView.performItemClick(null, 1, 1);
        Fixture.await(() -> shadowOf(detailsActivity).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(detailsActivity).getNextStartedActivity()).setup();
        VideoPlayerActivity activity = controller.get();
        started(activity);
        assertEquals("Mountain Echo SD2", activity.titleView.getText().toString());
        assertEquals(server.host() + "/media/201-3.mp4", activity.formattedUrl);
        advance(3500);
        assertEquals("00:00:03", activity.timeView.getText().toString());
        Fixture.await(() -> !alice.history.isEmpty());
        Map<String, String> entry = alice.history.get(0);
        assertEquals("201", entry.get("id"));
        assertEquals("Mountain Echo", entry.get("title"));
        assertEquals("1", entry.get("index"));
        assertEquals(server.host() + "/media/201-3.mp4", entry.get("link"));
    }

    /** The start's notice shows over the player and hides after the seconds the start gave. */
    @Test
    public void theStartsNoticeShowsForItsTime() throws Exception {
        Fixture.splash(server);
        VideoPlayerActivity activity = play("101", 0, 0);
        assertEquals("Enjoy the show: new episodes every Friday", activity.noticeText.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.noticeLayout.getVisibility());
        advance(8000);
        assertEquals(android.view.View.GONE, activity.noticeLayout.getVisibility());
        // it scrolls through its text, which it measures when drawn
        activity.noticeText.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        int furthest = 0;
        for (int i = 0; i < 150; i++) {
            advance(100);
            furthest = Math.max(furthest, activity.noticeText.getScrollX());
        }
        assertTrue(furthest > 0);
    }

    @Test
    public void menuChoiceIsStoredAndApplied() throws Exception {
        VideoPlayerActivity activity = play("101", 0, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(activity.menuOptionList).performItemClick(3); // 比例
        shadowOf(activity.menuOptionList).performItemClick(3); // 全屏拉伸
        assertEquals("全屏拉伸", PrefsUtil.getString(activity, Constant.ASPECT_KEY, ""));
        assertEquals(3, activity.videoView.getAspectRatio());
        assertEquals(android.view.View.GONE, activity.menuLayout.getVisibility());
    }

    @Test
    public void rightKeySeeksForward() throws Exception {
        long running = Fixture.dispatchers();
        VideoPlayerActivity activity = play("101", 0, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        advance(100);
        assertTrue(activity.videoView.getCurrentPosition() >= 10000);
        controller.pause().stop().destroy();
        controller = null;
        Fixture.await(() -> Fixture.dispatchers() <= running); // closing the player stops its request queue
    }

    @Test
    public void resumesFromTheSavedPosition() throws Exception {
        VideoPlayerActivity activity = play("101", 0, 120000);
        advance(100);
        assertTrue(activity.videoView.getCurrentPosition() >= 120000);
    }

    @Test
    public void completionPlaysTheNextEpisode() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 100));
        VideoPlayerActivity activity = play("102", 0, 0);
        advance(6000);
        assertEquals(1, activity.currentIndex);
        started(activity);
        assertEquals("Harbour Lights 2", activity.titleView.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coming soon"));
    }

    @Test
    public void expiredVipEndsTheTrialAndOpensVip() throws Exception {
        alice.vip = "0";
        VideoPlayerActivity activity = play("101", 0, 0);
        advance(5 * 60 * 1000 + 1000);
        assertEquals(EmpowerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Try to see expired5"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackErrorIsShownAndReported() throws Exception {
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.host() + "/media/102-1.mp4"), new IOException("gone"));
        Intent intent = new Intent(Fixture.app(), VideoPlayerActivity.class).putExtra("albumId", "102");
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        Fixture.await(() -> !PlayerActs.errorReports(server).isEmpty());
        assertEquals("Load failed", ShadowToast.getTextOfLatestToast());
        Map<String, String> report = PlayerActs.errorReports(server).get(0);
        assertEquals("alice", report.get("account"));
        assertEquals("Harbour Lights-1", report.get("vodname"));
    }
}
