/*
 * Runs the app's launcher activity under Robolectric and prints its title, its class name and the
 * text of every button on its screen. start asks the package manager for the launch intent, builds
 * that activity through setup, and hands the window's root view to print, which walks the view
 * tree depth first.
 */
package com.app.slotsmaniaclub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part, and no more: starts the app's launcher activity under Robolectric and prints its buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass lets the class named by the launch intent be passed to buildActivity; it
        // throws ClassCastException if that component is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println(home.getTitle() + " (" + screen.getSimpleName() + ")");
        print(home.getWindow().getDecorView());
    }

    static void print(View view) {
        // A Button is printed and not searched further, a ViewGroup is searched child by child,
        // and any other view is skipped.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
