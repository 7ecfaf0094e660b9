package com.cyrano.tvlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helper: a server replacement on a free port, with the prefs the start stores, and waiting on replies. */
public final class Fixture {
    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Forgets the static state a previous test's application left (cached prefs, database). */
    public static void reset() throws Exception {
        for (String[] field : new String[][] {{"utils.PrefsUtil", "preferences"}, {"utils.PrefsUtil", "editor"},
                {"dao.CollectDbHelper", "instance"}}) {
            java.lang.reflect.Field f = Class.forName("com.cyrano.tvlauncher." + field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Starts the server and stores what SplashActivity stores from its answer. */
    public static StubServer server() throws Exception {
        reset();
        StubServer server = StubServer.start(0);
        Context app = app();
        String host = CipherUtils.encryptToHex(server.host(), Constant.d);
        for (String key : new String[] {Constant.s, Constant.Y, Constant.bs, "Api_url", "BASE_HOST"}) {
            PrefsUtil.putString(app, key, host);
        }
        PrefsUtil.putString(app, "server_host", server.host());
        PrefsUtil.putString(app, Constant.kd, CipherUtils.encryptToHex(StubServer.K1, Constant.d));
        PrefsUtil.putString(app, Constant.tb, CipherUtils.encryptToHex(StubServer.K2, Constant.d));
        PrefsUtil.putString(app, Constant.um, CipherUtils.encryptToHex(StubServer.K3, Constant.d));
        PrefsUtil.putString(app, Constant.im, CipherUtils.encryptToHex(StubServer.K4, Constant.d));
        PrefsUtil.putString(app, Constant.yk, CipherUtils.encryptToHex(StubServer.K5, Constant.d));
        PrefsUtil.putInt(app, Constant.ue, server.mode);
        PrefsUtil.putString(app, "Authorization", CipherUtils.encryptToHex("app-token", Constant.d));
        return server;
    }

    /** Runs SplashActivity against the server until it has stored the start's answers. */
    public static void splash(StubServer server) throws InterruptedException {
        PrefsUtil.putString(app(), "server_host", server.host());
        PrefsUtil.putInt(app(), "Vod_Notice_end_time", 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> PrefsUtil.getInt(splash, "Vod_Notice_end_time", 0) > 0);
    }

    /** An account on the server, logged in on the app as the login stores it. */
    public static StubServer.User login(StubServer server, String name) {
        StubServer.User user = new StubServer.User();
        user.name = name;
        user.password = "secret1";
        user.token = "token-" + name;
        server.users.put(name, user);
        Context app = app();
        PrefsUtil.putString(app, "userName", name);
        PrefsUtil.putString(app, "passWord", CipherUtils.encryptToHex(user.password, Constant.d));
        PrefsUtil.putString(app, "ckinfo", user.token);
        PrefsUtil.putString(app, "vip", user.vip);
        return user;
    }

    /** Opens the screen that {@code from} has just started, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Volley dispatcher threads running now: a screen's request queue adds them, stopping it ends them. */
    public static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }
}
