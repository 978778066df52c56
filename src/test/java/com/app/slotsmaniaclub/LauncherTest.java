/*
 * Checks that the launch intent points at frontview and that each of its six menu controls, tapped
 * in order, opens its screen.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.app.slotsmaniaclub.funclube.frontview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LauncherTest extends Screens {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenEveryScreen() throws Exception {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(frontview.class.getName(), start.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(frontview.class, start).setup().get();
        // The menu is the first child of the content view, so its children must be exactly the six
        // controls, in the order listed below.
        ViewGroup menu = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        String[] screens = {"slotsgame.FirstGameMaster", "funclube.Next2Game", "slotsgame.ComingGame",
                "slotsPinMaster.SloatPinMasterMain", "ewallet.NewWalletMain", "funclubeHolidays.PinMasterDashBord"};
        assertEquals(screens.length, menu.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            // Names are relative to com.app.slotsmaniaclub; every tap is made on the same home
            // screen.
            assertEquals("com.app.slotsmaniaclub." + screens[i], opened(home).getClass().getName());
        }
    }
}
