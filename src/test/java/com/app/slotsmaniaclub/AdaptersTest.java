/*
 * Robolectric tests for the franchise, pin details and game report adapters, each shown in a real
 * ListView placed on a ComingGame screen. rows turns pipe-separated keys and values into the row
 * maps the adapters take, filter drives an adapter's Filter and waits for the list to change, and
 * fingerTap sends a down and up touch pair with time between them. The checks read rows back
 * through helpers inherited from Screens and compare them as pipe-joined text in view order.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Filter;
import android.widget.ListView;

import com.app.slotsmaniaclub.franchies.CustemFranchiesList;
import com.app.slotsmaniaclub.franchies.CustemPinDetailsList;
import com.app.slotsmaniaclub.slotsgame.ComingGame;
import com.app.slotsmaniaclub.slotsgame.CustemUserAllPlayGameList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AdaptersTest extends Screens {
    ListView list;

    @Before
    public void showList() {
        // ComingGame only hosts the list; setup runs it through create, start and resume so the
        // list sits in a live window.
        Activity screen = Robolectric.buildActivity(ComingGame.class).setup().get();
        list = new ListView(screen);
        screen.setContentView(list);
    }

    /** Rows of the given keys, one row for each set of values. */
    static ArrayList<HashMap<String, String>> rows(String keys, String... rows) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (String row : rows) {
            HashMap<String, String> map = new HashMap<>();
            // A key with no value at its place throws ArrayIndexOutOfBoundsException, while extra
            // values are dropped; split also discards trailing empty strings, so keys A|B with the
            // row x| leave one value and throw at B.
            String[] values = row.split("\\|");
            String[] names = keys.split("\\|");
            for (int i = 0; i < names.length; i++) {
                map.put(names[i], values[i]);
            }
            list.add(map);
        }
        return list;
    }

    /** Filters as typing does, and waits for the list to show the result. */
    static void filter(Filter filter, String typed) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The listener counts the latch down once the filtered result has been published to the
        // adapter.
        filter.filter(typed, count -> done.countDown());
        // Filtering runs on a worker thread and posts its result back, so this polls for up to
        // five seconds, idling between short sleeps so that posted result can run.
        for (long end = System.currentTimeMillis() + 5000; done.getCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            idle();
        }
        // A zero count proves the listener ran; a timeout fails here instead of on a later row
        // check.
        assertEquals(0, done.getCount());
    }

    /** A finger's tap on the view, 50 ms down, then 100 ms before anything else. */
    static void fingerTap(View view) {
        // Down and up share one down time, as one gesture must; 50 ms is well under the long-press
        // timeout, so the pair reads as a tap.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 4, 4, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 4, 4, 0));
        // The 100 ms after release lets the click posted on the up event run before the next
        // assertion or the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Column keys, in the order the row values below are written.
     */
    static final String FRANCHISE = "branchname|branchcode|address|mobile|email|pancard|ifsc|BankBranchName|accountName|branchcity|bankname|Bankacc";

    @Test
    public void franchiseRowsShowBankDetailsOnATapUntilADoubleTap() {
        CustemFranchiesList adapter = new CustemFranchiesList(list.getContext(), rows(FRANCHISE,
                "funclub|PN01|Camp Pune|9800000001|pune@club.example|ABCDE1234F|SBIN0000123|Camp|Ravi Kumar|Pune|State Bank|11002233",
                "Nagpur Club|funclub|Sitabuldi|9800000002|nagpur@club.example|PQRSX5678K|UBIN0530000|Sitabuldi|Asha Rao|Nagpur|Union Bank|44005566"));
        list.setAdapter(adapter);
        // Rows become children of the list only after it lays out, which this waits for, so
        // getChildAt can find them.
        idle();
        View row = list.getChildAt(0);
        // Visible text is read in view order: the first row's branch name and the second row's
        // branch code, both funclub, are expected to show as FC243661, and a Details label follows
        // the email.
        assertTrue(texts(row).startsWith("FC243661|PN01|Camp Pune|9800000001|pune@club.example|Details|"));
        assertTrue(texts(list.getChildAt(1)).startsWith("Nagpur Club|FC243661|"));

        View details = row.findViewById(R.id.franch_details);
        // The nine bank views that start hidden and change together on each tap of the details
        // view.
        View[] bank = {row.findViewById(R.id.bc_deteails), row.findViewById(R.id.franch_pancard1), row.findViewById(R.id.franch_pancard),
                row.findViewById(R.id.franch_ifsc), row.findViewById(R.id.franch_brname), row.findViewById(R.id.franch_bname),
                row.findViewById(R.id.franch_aname1), row.findViewById(R.id.franch_baccount), row.findViewById(R.id.franch_brcity)};
        for (View view : bank) {
            assertEquals(View.GONE, view.getVisibility());
        }
        // The first tap shows every bank view and the second hides them all again, so visibility
        // flips on each tap.
        fingerTap(details);
        for (View view : bank) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals("State Bank", texts(row.findViewById(R.id.franch_bname)));
        fingerTap(details);
        for (View view : bank) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }

    @Test
    public void franchiseFilterKeepsTheRowsThatHoldTheText() throws Exception {
        CustemFranchiesList adapter = new CustemFranchiesList(list.getContext(), rows(FRANCHISE,
                "Pune Club|PN01|Camp|9800000001|pune@club.example|ABCDE1234F|SBIN0000123|Camp|Ravi Kumar|Pune|State Bank|11002233",
                "Nagpur Club|NG01|Sitabuldi|9800000002|nagpur@club.example|PQRSX5678K|UBIN0530000|Sitabuldi|Asha Rao|Nagpur|Union Bank|44005566"));
        list.setAdapter(adapter);
        // Union occurs only in the second row's bank name, so the match covers fields that stay
        // hidden until a tap.
        filter(adapter.getFilter(), "Union");
        assertEquals(1, list.getCount());
        assertTrue(row(list, 0).startsWith("Nagpur Club|"));
        // A new filter works on all rows again, not on the one left by the previous filter, so
        // club brings both rows back.
        filter(adapter.getFilter(), "club");
        assertEquals(2, list.getCount());
    }

    @Test
    public void pinDetailsFilterKeepsTheMatchingPins() throws Exception {
        CustemPinDetailsList adapter = new CustemPinDetailsList(list.getContext(), rows("PinName|PinAmount|Date|Status",
                "Gold|1000|2026-11-02|Active", "Silver|500|2026-11-20|Used", "Bronze|250|2026-12-01|Active"));
        list.setAdapter(adapter);
        // Active matches the first and third pins, which keep their original order.
        filter(adapter.getFilter(), "Active");
        assertEquals(2, list.getCount());
        assertEquals("Gold|1000|2026-11-02|Active", row(list, 0));
        assertEquals("Bronze|250|2026-12-01|Active", row(list, 1));
    }

    @Test
    public void gameReportFilterKeepsTheMatchingGamesNumberedFromOne() throws Exception {
        CustemUserAllPlayGameList adapter = new CustemUserAllPlayGameList(list.getContext(), rows("BoardNo|StartDate|EndDate|Status",
                "B12|2026-11-01|2026-11-30|Closed", "B19|2026-12-01|2026-12-31|Running"));
        list.setAdapter(adapter);
        // The serial number comes first and counts from one.
        assertEquals("1|B12|2026-11-01|2026-11-30|Closed", row(list, 0));
        filter(adapter.getFilter(), "Running");
        assertEquals(1, list.getCount());
        // After filtering, the one remaining row is numbered 1, so serials follow the shown
        // positions, not the original ones.
        assertEquals("1|B19|2026-12-01|2026-12-31|Running", row(list, 0));
    }
}
