package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutAndAppManageTest {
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
    public void aboutShowsTheServersText() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView content = (TextView) activity.findViewById(R.id.about_content);
        Fixture.await(() -> content.getText().length() > 0);
        assertEquals(server.content.get("about").getAsString(), content.getText().toString());
        assertEquals(activity.getString(R.string.about_version, "1.0"),
                ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
    }

    private static void install(String name, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(Fixture.app().getPackageManager()).installPackage(info);
    }

    private static ListView menuOf(AppManageActivity activity, String name) {
        ListView apps = (ListView) activity.findViewById(R.id.app_manage_list);
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            if (((PackageInfo) apps.getAdapter().getItem(i)).packageName.equals(name)) {
                apps.performItemClick(null, i, i);
            }
        }
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appAddedInTheAppManagerShowsOnHomeOpensAndLeavesWhenRemoved() {
        install("com.example.player", false);
        install("com.example.other", false);
        ComponentName main = new ComponentName("com.example.player", "com.example.player.Main");
        shadowOf(Fixture.app().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(Fixture.app().getPackageManager()).addIntentFilterForActivity(main,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().tabGroup.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.setting_iv_other).performClick();
        OtherActivity other = Fixture.next(home.get(), OtherActivity.class);
        other.findViewById(R.id.setting_other_apps).performClick();
        AppManageActivity manager = Fixture.next(other, AppManageActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        menuOf(manager, "com.example.player").performItemClick(null, 0, 0);

        LinearLayout apps = (LinearLayout) home.pause().resume().get().findViewById(R.id.home_apps);
        assertEquals(1, apps.getChildCount());
        assertEquals("com.example.player", ((TextView) apps.getChildAt(0).findViewById(R.id.tv_station_name)).getText().toString());
        apps.getChildAt(0).performClick();
        assertEquals(main, shadowOf(home.get()).getNextStartedActivity().getComponent());
        menuOf(manager, "com.example.player").performItemClick(null, 0, 0);
        home.pause().resume();
        assertEquals(0, apps.getChildCount());
    }

    @Test
    public void appMenuAddsToHomeAndUninstallsButNotSystemApps() {
        install("com.example.player", false);
        install("com.example.system", true);
        AppManageActivity activity = Robolectric.buildActivity(AppManageActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ListView menu = menuOf(activity, "com.example.player");
        assertEquals(activity.getString(R.string.app_manage_add), menu.getAdapter().getItem(0));
        menu.performItemClick(null, 0, 0);
        assertTrue(activity.appManager.contains("com.example.player"));
        assertEquals(activity.getString(R.string.app_manage_remove), menuOf(activity, "com.example.player").getAdapter().getItem(0));

        menuOf(activity, "com.example.player").performItemClick(null, 1, 1);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.player", uninstall.getDataString());

        menuOf(activity, "com.example.system").performItemClick(null, 1, 1);
        assertEquals("系统应用,不能卸载!", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).getNextStartedActivity() != null);
    }
}
