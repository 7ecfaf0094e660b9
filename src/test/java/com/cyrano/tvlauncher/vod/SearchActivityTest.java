package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
        Fixture.login(server, "alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(SearchActivity activity, String... keys) {
        for (String key : keys) {
            activity.keyGrid.performItemClick(null, activity.keys.indexOf(key), 0);
        }
    }

    private static int results(SearchActivity activity) {
        return activity.listView.getAdapter() == null ? 0 : activity.listView.getAdapter().getCount();
    }

    @Test
    public void searchesAsTheUserTypesAndOpensAResult() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(activity, "H", "A");
        Fixture.await(() -> results(activity) == 1);
        assertEquals("Harbour Lights", ((VodDataInfo) activity.listView.getAdapter().getItem(0)).getTitle());

        activity.listView.performItemClick(null, 0, 0);
        Fixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("nextlink"));
    }

    /** Each letter's answer lists every video that matches, with source lines (Mountain Echo) or episodes alone. */
    @Test
    public void everyMatchingVideoIsListedLetterByLetter() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        int[] found = {2, 2, 1, 1, 1, 1, 1, 1}; // M and MO also match Silver Moon (episodes alone)
        for (int i = 0; i < found.length; i++) {
            type(activity, "MOUNTAIN".substring(i, i + 1));
            Fixture.await(() -> activity.dataList != null);
            assertEquals(found[i], results(activity));
            assertEquals("Mountain Echo", ((VodDataInfo) activity.listView.getAdapter().getItem(0)).getTitle());
        }
    }

    @Test
    public void theDetailsScreenSearchesItsTitle() throws Exception {
        Intent intent = new Intent(Fixture.app(), SearchActivity.class).putExtra("TYPE", "ALL").putExtra("NAME", "long road");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        Fixture.await(() -> results(activity) == 1);
        assertEquals("The Long Road", ((VodDataInfo) activity.listView.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void keysBuildTheQuery() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(activity, "T", "L", "删除", "9");
        assertEquals("T9", activity.queryView.getText().toString());
        type(activity, "清空");
        assertEquals("", activity.queryView.getText().toString());
        assertEquals(View.GONE, activity.listView.getVisibility());
    }

    @Test
    public void noResultShowsItsToast() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(activity, "Q", "Z");
        Fixture.await(() -> "没有搜索到相关内容!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, activity.listView.getVisibility());
    }

    @Test
    public void failedRequestShowsRequestFailure() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        server.stop();
        type(activity, "H");
        String failure = activity.getString(R.string.request_failure);
        Fixture.await(() -> failure.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
