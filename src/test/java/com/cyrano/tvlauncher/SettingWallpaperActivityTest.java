package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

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

    /** The chosen wallpaper is downloaded, and Home, told of it, shows it decoded as its background until a one-key clean. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenWallpaperBecomesHomesBackground() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        SettingWallpaperActivity activity = Robolectric.buildActivity(SettingWallpaperActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.wallpaper_grid);
        Fixture.await(() -> grid.getAdapter() != null);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(5, grid.getNumColumns());

        grid.performItemClick(null, 1, 1);
        assertEquals(activity.getString(R.string.Set_successfully), ShadowToast.getTextOfLatestToast());
        View root = home.findViewById(R.id.home_root);
        Fixture.await(() -> root.getBackground() instanceof BitmapDrawable);
        assertEquals(Color.parseColor("#228B22"), ((BitmapDrawable) root.getBackground()).getBitmap().getPixel(0, 0));

        controller.pause();
        Robolectric.buildActivity(ClearActivity.class).setup().get().findViewById(R.id.all_cache_clear_tv).performClick();
        controller.resume();
        assertNull(root.getBackground());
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
