package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrano.tvlauncher.vod.VideoPlayerActivity;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    StubServer server;
    StubServer.User alice;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
        alice = Fixture.login(server, "alice");
        alice.vip = "999999999";
        Map<String, String> watched = record("102", "Harbour Lights", "1");
        watched.put("position", "42000");
        alice.history.add(watched);
        alice.history.add(record("101", "The Long Road", "0"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Map<String, String> record(String id, String title, String index) {
        Map<String, String> record = new HashMap<>();
        record.put("id", id);
        record.put("type", "2");
        record.put("title", title);
        record.put("index", index);
        record.put("link", "http://127.0.0.1/" + id);
        return record;
    }

    HistoryActivity open() {
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    HistoryActivity openList() throws Exception {
        HistoryActivity activity = open();
        Fixture.await(() -> activity.albumAdapter != null);
        return activity;
    }

    /** Long click on an item, then the menu's entry (0 delete, 1 clear all). */
    void menu(HistoryActivity activity, int position, int entry) {
        activity.historyGrid.getOnItemLongClickListener().onItemLongClick(activity.historyGrid, null, position, position);
        ListView menu = (ListView) ((ViewGroup) activity.dialog.findViewById(android.R.id.content)).getChildAt(0);
        menu.performItemClick(null, entry, entry);
    }

    @Test
    public void listsTheServersHistoryAndPlaysAnItemAgain() throws Exception {
        HistoryActivity activity = openList();
        assertEquals(2, activity.albumAdapter.getCount());
        assertEquals("Harbour Lights", activity.albumList.get(0).getAlbumTitle());
        activity.historyGrid.performItemClick(null, 0, 0);
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("albumId"));
        assertEquals(1, intent.getIntExtra("playIndex", -1));
        assertEquals(42000, intent.getIntExtra("position", -1));
    }

    @Test
    public void deleteRemovesOneRecordAndClearRemovesAll() throws Exception {
        HistoryActivity activity = openList();
        menu(activity, 0, 0);
        assertEquals(1, activity.albumAdapter.getCount());
        Fixture.await(() -> alice.history.size() == 1);
        assertEquals("101", alice.history.get(0).get("id"));

        menu(activity, 0, 1);
        Fixture.await(() -> alice.history.isEmpty() && activity.albumAdapter.getCount() == 0);
        assertEquals(0, activity.albumAdapter.getCount());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }

    @Test
    public void emptyHistoryShowsNoRecord() throws Exception {
        alice.history.clear();
        HistoryActivity activity = openList();
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(activity.getString(R.string.No_record), activity.emptyText.getText().toString());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() throws Exception {
        Fixture.app().getSharedPreferences("initData", 0).edit().remove("userName").remove("ckinfo").commit();
        HistoryActivity activity = open();
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.Please_log_in_to_your_account_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredVipIsSentToEmpower() throws Exception {
        alice.vip = "1000";
        HistoryActivity activity = open();
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EmpowerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.Account_expiration), ShadowToast.getTextOfLatestToast());
    }
}
