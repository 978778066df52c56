/*
 * Checks the pin lists a signed-in member reaches from the home screen. Each test opens screens
 * through the Screens taps, lets the inline AsyncTasks deliver at idle, and reads the ListView
 * rows back as pipe-joined text. The rows come from the seeded ClubServer records for the
 * signed-in login, in seed order. One test cuts the network, and one destroys the screen while it
 * is still loading.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.app.slotsmaniaclub.franchies.FCPinDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PinListsTest extends Screens {

    @Test
    public void franchisePinDetailsListTheMembersPins() throws Exception {
        Activity pins = tap(tap(tap(home(), "Franchise Pin Master"), R.id.pin_master), R.id.tv_pin_details);
        ListView list = (ListView) pins.findViewById(R.id.regisincome_listview2);
        // Two rows, because the server returns only the pin records whose member is the default
        // login; PinName, PinAmount, Date and Status become the four cells.
        assertEquals(2, list.getCount());
        assertEquals("Gold|1000|2026-11-02|Active", row(list, 0));
        assertEquals("Silver|500|2026-11-20|Used", row(list, 1));
    }

    @Test
    public void franchisePinDetailsWithoutNetworkSayNoConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen toasts instead of requesting and leaves the list
        // without an adapter.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FCPinDetails pins = Robolectric.buildActivity(FCPinDetails.class).setup().get();
        assertEquals("Network Connection Not Available", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) pins.findViewById(R.id.regisincome_listview2)).getAdapter());
    }

    @Test
    public void leavingPinDetailsWhileTheyLoadClosesTheirProgressDialog() {
        // Only create() is called, so the load's progress dialog is up while its reply is still
        // queued for idle().
        ActivityController<FCPinDetails> pins = Robolectric.buildActivity(FCPinDetails.class).create();
        Dialog progress = dialog();
        pins.destroy();
        assertFalse(progress.isShowing());
        // Delivering the queued reply to the destroyed screen must not throw, or the test fails
        // here.
        idle();
    }

    @Test
    public void slotsPinReportListsTheMembersPins() throws Exception {
        signIn("asha", "9800000002");
        Activity report = tap(tap(home(), "Slots Pin Master"), R.id.btn_pin_report);
        // The slots report shows PinNo where the franchise list shows Date, and lists only the
        // second member's single pin.
        ListView list = (ListView) report.findViewById(R.id.regisincome_listview4);
        assertEquals(1, list.getCount());
        assertEquals("Bronze|250|P2001|Active", row(list, 0));
    }
}
