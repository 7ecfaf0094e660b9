package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingPlayActivityTest {
    @Before
    public void setUp() throws Exception {
        Fixture.reset();
    }

    private static void key(View row, int keyCode) {
        row.requestFocus();
        row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private static String text(SettingPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsStepWithKeysAndArrowsWrapAroundAndAreStored() {
        ActivityController<SettingPlayActivity> controller = Robolectric.buildActivity(SettingPlayActivity.class).setup();
        SettingPlayActivity activity = controller.get();

        View decode = activity.findViewById(R.id.setting_play_decode);
        key(decode, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("硬解码", text(activity, R.id.setting_play_decode_value));
        key(decode, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("软解码", text(activity, R.id.setting_play_decode_value));
        key(decode, KeyEvent.KEYCODE_DPAD_LEFT);

        activity.findViewById(R.id.setting_play_ratio_left).performClick();
        assertEquals("全屏裁剪", text(activity, R.id.setting_play_ratio_value));
        activity.findViewById(R.id.setting_play_resume_right).performClick();
        key(activity.findViewById(R.id.setting_play_delay), KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("15秒", text(activity, R.id.setting_play_delay_value));

        activity.findViewById(R.id.setting_play_theme_right).performClick();
        assertEquals(activity.getString(R.string.Theme_successful), ShadowToast.getTextOfLatestToast());
        key(activity.findViewById(R.id.setting_play_theme), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("风格三", text(activity, R.id.setting_play_theme_value));

        controller.pause();
        assertEquals(1, PrefsUtil.getInt(activity, "mIsHwDecode", 0));
        assertEquals("硬解码", PrefsUtil.getString(activity, "play_decode", ""));
        assertEquals("全屏裁剪", PrefsUtil.getString(activity, "play_ratio", ""));
        assertEquals(1, PrefsUtil.getInt(activity, "playPre", 0));
        assertEquals(15000, PrefsUtil.getInt(activity, "delay_time", 0));
        assertEquals(2, PrefsUtil.getInt(activity, "Interface_Style", 0));
    }

    @Test
    public void storedChoicesAreShownWhenTheScreenOpensAgain() {
        PrefsUtil.putString(Fixture.app(), "play_ratio", "16:9缩放");
        PrefsUtil.putInt(Fixture.app(), "delay_time", 10000);
        PrefsUtil.putInt(Fixture.app(), "Interface_Style", 3);
        SettingPlayActivity activity = Robolectric.buildActivity(SettingPlayActivity.class).setup().get();
        assertEquals("16:9缩放", text(activity, R.id.setting_play_ratio_value));
        assertEquals("10秒", text(activity, R.id.setting_play_delay_value));
        assertEquals("风格四", text(activity, R.id.setting_play_theme_value));
        activity.findViewById(R.id.setting_play_theme_right).performClick();
        assertEquals("风格一", text(activity, R.id.setting_play_theme_value));
    }
}
