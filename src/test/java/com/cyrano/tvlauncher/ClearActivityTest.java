package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.db.Album;
import com.cyrano.tvlauncher.vod.db.AlbumDao;
import com.ysxsbk.dazhong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ClearActivityTest {
    private AlbumDao albums;

    /** One record of each kind in vod.db: typeId 0 follow, 1 favourite, 2 history. */
    @Before
    public void setUp() throws Exception {
        Fixture.reset();
        albums = new AlbumDao(Fixture.app());
        for (int type = 0; type < 3; type++) {
            Album album = new Album();
            album.setAlbumId("101");
            album.setAlbumType("1");
            album.setTypeId(type);
            albums.save(album);
        }
    }

    private int count(int type) {
        return albums.queryByType(type).size();
    }

    @Test
    public void clearAllEmptiesCachesRecordsAndTheWallpaperChoice() throws Exception {
        PrefsUtil.putString(Fixture.app(), "wallpaperFileName", "sea.svg");
        File cached = new File(Fixture.app().getCacheDir(), "page.tmp");
        cached.createNewFile();
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class).setup().get();

        activity.findViewById(R.id.all_cache_clear_tv).performClick();

        assertEquals(activity.getString(R.string.Cleanup_successful), ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsUtil.getString(activity, "wallpaperFileName", null));
        assertFalse(cached.exists());
        assertEquals(0, count(0) + count(1) + count(2));
    }

    @Test
    public void eachRecordRowClearsOnlyItsKind() {
        ClearActivity activity = Robolectric.buildActivity(ClearActivity.class).setup().get();
        activity.findViewById(R.id.clear_setting_content_playratio).performClick();
        assertEquals(activity.getString(R.string.Playback_record_cleaning_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(2));
        assertEquals(1, count(1));
        activity.findViewById(R.id.clear_setting_content_definition).performClick();
        assertEquals(0, count(1));
        assertEquals(1, count(0));
        activity.findViewById(R.id.clear_setting_content_jump).performClick();
        assertEquals(0, count(0));
    }
}
