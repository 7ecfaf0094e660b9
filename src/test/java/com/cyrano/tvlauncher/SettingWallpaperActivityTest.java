package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.GridView;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingWallpaperActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clickDownloadsTheWallpaperAndTellsHome() throws Exception {
        List<String> told = new ArrayList<>();
        Fixture.app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getStringExtra("wallpaperFileName"));
            }
        }, new IntentFilter(SettingWallpaperActivity.ACTION_WALLPAPER), Context.RECEIVER_NOT_EXPORTED);
        SettingWallpaperActivity activity = Robolectric.buildActivity(SettingWallpaperActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.wallpaper_grid);
        Fixture.await(() -> grid.getAdapter() != null);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(5, grid.getNumColumns());

        grid.performItemClick(null, 1, 1);
        assertEquals(activity.getString(R.string.Set_successfully), ShadowToast.getTextOfLatestToast());
        Fixture.await(() -> !told.isEmpty());
        assertEquals("forest.svg", told.get(0));
        String image = new String(Files.readAllBytes(new File(activity.getFilesDir(), "forest.svg").toPath()), "UTF-8");
        assertTrue(image.contains("#228B22"));
    }

    @Test
    public void onlyTheEndOfALoadedGridHidesTheMoreArrow() throws Exception {
        SettingWallpaperActivity loaded = Robolectric.buildActivity(SettingWallpaperActivity.class).setup().get();
        Fixture.await(() -> loaded.findViewById(R.id.wallpaper_more).getVisibility() == View.GONE); // six fit: at the end

        PrefsUtil.putString(Fixture.app(), Constant.s, CipherUtils.encryptToHex("http://127.0.0.1:1", Constant.d));
        SettingWallpaperActivity empty = Robolectric.buildActivity(SettingWallpaperActivity.class).setup().get();
        new WallpaperScrollListener(empty).onScroll(empty.gridView, 0, 0, 0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.wallpaper_more).getVisibility());
    }
}
