package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.UserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VodTypeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As the Home category tile opens it: TYPE and TYPENAME. */
    private VodTypeActivity open(String type) {
        Intent intent = new Intent(Fixture.app(), VodTypeActivity.class).putExtra("TYPE", type).putExtra("TYPENAME", "Movies");
        return Robolectric.buildActivity(VodTypeActivity.class, intent).setup().get();
    }

    @Test
    public void categoryLoadsFiltersAndVideosAndOpensDetails() throws Exception {
        Fixture.login(server, "alice");
        VodTypeActivity activity = open("1");
        Fixture.await(() -> activity.dataList.size() == 8 && activity.typeView.getAdapter() != null);
        assertEquals(2, activity.typeView.getAdapter().getCount());
        activity.filterButton.performClick();
        assertEquals(View.VISIBLE, activity.filterLayout.getVisibility());

        activity.gridView.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.dataList.get(2).getId(), next.getStringExtra("nextlink"));
    }

    /** The first page fills less than the grid, so its scroll listener loads the second; there is no third. */
    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() throws Exception {
        VodTypeActivity activity = open("1");
        Fixture.await(() -> activity.pageIndex == 2 && !activity.loading);
        assertEquals(8, activity.dataList.size());
        new VodTypeScrollListener(activity).onScroll(activity.gridView, 2, 6, 8);
        assertEquals(false, activity.loading);
    }

    @Test
    public void choosingAFilterReloadsFromTheFirstPage() throws Exception {
        VodTypeActivity activity = open("1");
        Fixture.await(() -> activity.dataList.size() == 8 && activity.typeView.getAdapter() != null);
        activity.typeView.performItemClick(null, activity.typeList.indexOf("Action"), 0);
        Fixture.await(() -> activity.dataList.size() == 3 && !activity.loading);
        activity.sortView.performItemClick(null, 1, 0);
        Fixture.await(() -> activity.dataList.size() == 3 && !activity.loading);
        assertEquals("204", activity.dataList.get(0).getId());
        activity.actionView.performItemClick(null, 1, 0);
        Fixture.await(() -> activity.dataList.size() == 8);
    }

    @Test
    public void emptyCategoryShowsNoContent() throws Exception {
        VodTypeActivity activity = open("4");
        Fixture.await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(com.ysxsbk.dazhong.R.string.No_Content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestShowsRequestFailure() throws Exception {
        server.stop();
        VodTypeActivity activity = open("1");
        Fixture.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(com.ysxsbk.dazhong.R.string.request_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoClickWithoutLoginAsksForLogin() throws Exception {
        VodTypeActivity activity = open("1");
        Fixture.await(() -> activity.dataList.size() == 8);
        activity.gridView.performItemClick(null, 0, 0);
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
