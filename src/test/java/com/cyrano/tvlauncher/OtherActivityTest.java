package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {
    @Before
    public void setUp() throws Exception {
        Fixture.reset();
    }

    @Test
    public void switchesChooseTheSettingsPageAndTopicHomeAndOpenAppManager() {
        ActivityController<OtherActivity> controller = Robolectric.buildActivity(OtherActivity.class).setup();
        OtherActivity activity = controller.get();
        activity.findViewById(R.id.setting_other_page).requestFocus();
        activity.findViewById(R.id.setting_other_page)
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        activity.findViewById(R.id.setting_other_topic_left).performClick();
        assertEquals("开启", ((TextView) activity.findViewById(R.id.setting_other_topic_value)).getText().toString());
        controller.pause();
        assertEquals(1, PrefsUtil.getInt(activity, "Settings_page", 0));
        assertEquals(1, PrefsUtil.getInt(activity, "Topic", 0));

        activity.findViewById(R.id.setting_other_apps).performClick();
        assertEquals(AppManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
