package com.app.slotsmaniaclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.ClubServer;

/** Drives the app as its user and its host do: sign-in, launch, taps, and the club server's stand-in. */
public final class Screens {
    static HttpServer server;

    /** A fresh stand-in from its seed data; AsyncTasks run their background at once, their results at idle(). */
    public static void startServer() throws Exception {
        server = ClubServer.start("stubs/members.txt");
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    public static void stopServer() {
        server.stop(0);
    }

    /** What the sign-in outside this code leaves behind. */
    public static void signIn(String name, String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AllegianceGroup", 0).edit()
                .putString("name", name).putString("mobile", mobile).putString("password", "secret").commit();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and opens the screen that the tap starts. */
    public static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return opened(from);
    }

    /** The screen that the last tap on this one started, opened as Android would. */
    public static Activity opened(Activity from) throws Exception {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
