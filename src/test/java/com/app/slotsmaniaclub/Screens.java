package com.app.slotsmaniaclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.slotsmaniaclub.funclube.frontview;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.ClubServer;

/**
 * Drives the app as its user and its host do: a fresh stand-in of the club's server from its seed data, the
 * sign-in's preferences, the launcher, taps. AsyncTasks run their background at once and their results at idle().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    /**
     * Kept in a field so a test can stop it early to make requests fail; stopServer stops it again
     * at the end.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ClubServer.start("stubs/members.txt");
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // This is the default member; a test that calls signIn again overwrites these keys before
        // it opens a screen.
        signIn("ravi", "9800000001");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** What the sign-in outside this code leaves behind. */
    static void signIn(String name, String mobile) {
        // commit() writes synchronously, so a screen created right after this reads the new login.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllegianceGroup", Context.MODE_PRIVATE).edit()
                .putString("name", name).putString("mobile", mobile).putString("password", "secret").commit();
    }

    static frontview home() {
        return Robolectric.buildActivity(frontview.class).setup().get();
    }

    /** Taps the view with that id, or else with that text, and opens the screen that the tap starts. */
    static Activity tap(Activity from, Object idOrText) throws Exception {
        view(from, idOrText).performClick();
        return opened(from);
    }

    static View view(Activity from, Object idOrText) {
        if (idOrText instanceof Integer) {
            return from.findViewById((Integer) idOrText);
        }
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window by text. The first view found wins, and finding none throws
        // IndexOutOfBoundsException.
        from.getWindow().getDecorView().findViewsWithText(found, (String) idOrText, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The screen that the last tap on this one started, opened as Android would. */
    static Activity opened(Activity from) throws Exception {
        // Idling first runs the click's posted work so startActivity is recorded.
        // getNextStartedActivity then takes that intent off the queue, so each started screen is
        // opened once, and a tap that started nothing fails with a NullPointerException below.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the intent so the new screen sees its extras, then taken through setup to the
        // resumed state.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of a list row as its adapter draws it, split by |. */
    static String row(ListView list, int position) {
        // A null convertView makes the adapter draw a fresh row.
        return texts(list.getAdapter().getView(position, null, list));
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // Works depth-first: children are joined by | and nested groups are flattened the same
        // way, so cells Gold and 1000 give Gold|1000. Every leaf must be a TextView, or the
        // ViewGroup cast fails.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(i == 0 ? "" : "|").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static Dialog dialog() {
        // Null when no dialog has been shown in this test.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return text(dialog(), android.R.id.message);
    }

    static String dialogTitle() {
        return shadowOf((AlertDialog) dialog()).getTitle().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void pressOk() {
        // button1 is the positive button; idling afterwards lets whatever its listener posts run.
        dialog().findViewById(android.R.id.button1).performClick();
        idle();
    }
}
