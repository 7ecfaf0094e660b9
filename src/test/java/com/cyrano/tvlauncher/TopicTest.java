package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.cyrano.tvlauncher.dao.CollectDbHelper;
import com.cyrano.tvlauncher.dao.bean.TVSCollect;
import com.cyrano.tvlauncher.vod.VodDetailsActivity;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    private TopicActivity openTopic() throws Exception {
        Intent intent = new Intent(Fixture.app(), TopicActivity.class).putExtra("id", "t2").putExtra("name", "Seaside");
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        Fixture.await(() -> activity.topicListView.getAdapter() != null);
        return activity;
    }

    private static Intent clickFirst(TopicActivity activity) throws Exception {
        AdapterView<?> list = activity.topicListView;
        list.performItemClick(null, 0, 0);
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void topicListsItsVideosAndShowsTheSelectedOne() throws Exception {
        TopicActivity activity = openTopic();
        assertEquals(2, activity.topicListView.getAdapter().getCount());
        activity.topicListView.setSelection(1);
        new TopicItemSelectedListener(activity).onItemSelected(activity.topicListView, null, 1, 1);
        assertEquals("The Long Road", ((TextView) activity.findViewById(R.id.topic_title)).getText().toString());
    }

    @Test
    public void closingTheTopicStopsItsRequestThreads() throws Exception {
        long before = Fixture.dispatchers();
        Intent intent = new Intent(Fixture.app(), TopicActivity.class).putExtra("id", "t2");
        Robolectric.buildActivity(TopicActivity.class, intent).setup().destroy();
        Fixture.await(() -> Fixture.dispatchers() <= before);
    }

    @Test
    public void clickOpensTheVideoOnlyForAVipUser() throws Exception {
        StubServer.User user = Fixture.login(server, "alice");
        user.vip = "999999999";
        Intent details = clickFirst(openTopic());
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("nextlink"));
        assertEquals("2", details.getStringExtra("vodtype"));

        user.vip = "100";
        assertEquals(EmpowerActivity.class.getName(), clickFirst(openTopic()).getComponent().getClassName());
        assertEquals(Fixture.app().getString(R.string.Account_expiration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutClickAsksToLogIn() throws Exception {
        assertEquals(UserActivity.class.getName(), clickFirst(openTopic()).getComponent().getClassName());
        assertEquals(Fixture.app().getString(R.string.Please_log_in_to_your_account_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationClickInsertsOrUpdatesTheFavourite() throws Exception {
        for (boolean update : new boolean[] {false, true}) {
            Intent intent = new Intent(Fixture.app(), TvStationActivity.class).putExtra("index", 2).putExtra("isUpdate", update);
            TvStationActivity activity = Robolectric.buildActivity(TvStationActivity.class, intent).setup().get();
            GridView grid = activity.gridView;
            Fixture.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
            grid.performItemClick(null, update ? 2 : 1, 0);
            assertTrue(activity.isFinishing());
        }
        List<TVSCollect> saved = CollectDbHelper.getInstance(Fixture.app()).getAll();
        assertEquals(1, saved.size());
        assertEquals("Hunan TV", saved.get(0).getChannelname());
        assertEquals(2, saved.get(0).getTvindex());
    }
}
