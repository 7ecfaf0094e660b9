package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.EmpowerActivity;
import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VodDetailsActivityTest {
    private StubServer server;
    private ActivityController<VodDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VodDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(Fixture.app(), VodDetailsActivity.class).putExtra("nextlink", id).putExtra("vodtype", "1");
        controller = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void detailsShowSourcesAndAnEpisodeOpensThePlayer() throws Exception {
        Fixture.login(server, "alice").vip = "999999999";
        VodDetailsActivity activity = open("201");
        Fixture.await(() -> activity.adapter != null);
        assertEquals("Mountain Echo", activity.titleView.getText().toString());
        assertEquals(2, activity.sourceView.getAdapter().getCount());

        activity.blurbView.performClick();
        assertEquals(View.VISIBLE, activity.descLayout.getVisibility());
        activity.expandButton.performClick();
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        activity.sourceView.performItemClick(null, 1, 1);
        assertEquals(2, activity.adapter.getCount());
        activity.episodeView.performItemClick(null, 1, 1);
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("playIndex", -1));
        assertEquals(1, player.getIntExtra("albumSourceType", -1));
        assertEquals("SD2", ((ArrayList<VideoInfo>) player.getSerializableExtra("videoList")).get(1).title);

        activity.searchButton.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Mountain Echo", search.getStringExtra("NAME"));
    }

    @Test
    public void followAndFavouriteToggleInTheLocalDatabase() throws Exception {
        VodDetailsActivity activity = open("101");
        Fixture.await(() -> activity.albumId != null);
        activity.followButton.performClick();
        assertTrue(activity.albumDao.exists("101", 0));
        assertFalse(activity.albumDao.exists("101", 1));
        activity.favoriteButton.performClick();
        assertTrue(activity.albumDao.exists("101", 1));
        activity.followButton.performClick();
        assertFalse(activity.albumDao.exists("101", 0));
        assertEquals(activity.getString(R.string.Successfully_cancelled_the_following_drama), ShadowToast.getTextOfLatestToast());
        assertEquals("The Long Road", activity.albumDao.queryByType(1).get(0).getAlbumTitle());
    }

    @Test
    public void expiredVipCannotPlay() throws Exception {
        Fixture.login(server, "bob");
        VodDetailsActivity activity = open("102");
        Fixture.await(() -> activity.adapter != null);
        activity.episodeView.performItemClick(null, 0, 0);
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EmpowerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.Account_expiration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownVideoShowsRequestFailure() throws Exception {
        long running = Fixture.dispatchers();
        VodDetailsActivity activity = open("999");
        Fixture.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.request_failure), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        Fixture.await(() -> Fixture.dispatchers() <= running); // leaving the screen stops its request queue
    }
}
