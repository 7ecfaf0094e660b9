package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.ysxsbk.dazhong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/** Starts the program as a user would: the server replacement, then Splash, its countdown, and Home; prints the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramTest {

    @Test
    public void splashGoesToHomeWithTheServersData() throws Exception {
        Fixture.reset();
        StubServer server = StubServer.start(StubServer.PORT); // where the address setting points by default
        try {
            Context app = Fixture.app();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Fixture.await(() -> PrefsUtil.getInt(splash, "Vod_Notice_end_time", 0) > 0);
            assertEquals(server.host(), CipherUtils.decryptHex(PrefsUtil.getString(app, Constant.s, ""), Constant.d));
            assertEquals(StubServer.K5, CipherUtils.decryptHex(PrefsUtil.getString(app, Constant.yk, ""), Constant.d));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            Fixture.await(() -> ((TextView) home.findViewById(R.id.home_category_0)).getText().length() > 0
                    && home.firstPage.itemViews[3].getVisibility() == View.VISIBLE);
            StringBuilder screen = new StringBuilder();
            print(home.getWindow().getDecorView(), screen);
            System.out.println("Home screen:" + screen);
            assertTrue(screen.toString().contains("Movies"));
            View root = home.findViewById(R.id.home_root);
            Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
