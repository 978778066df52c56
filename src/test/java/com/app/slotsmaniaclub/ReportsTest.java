/*
 * Checks two member reports opened from home, the e-wallet statement and the first-game list, each
 * read row by row from the server's seeded records for the signed-in login.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

public class ReportsTest extends Screens {

    @Test
    public void ewalletBalanceListsTheMembersStatement() throws Exception {
        Activity statement = tap(tap(home(), "E-Wallet"), R.id.e_wallet_balance);
        ListView list = (ListView) statement.findViewById(R.id.list_chip);
        assertEquals(2, list.getCount());
        assertEquals("T501|2026-11-01|1000|0|Joining bonus", row(list, 0));
        assertEquals("T502|2026-11-02|0|1000|Gold pin", row(list, 1));
    }

    @Test
    public void firstGameReportListsTheMembersGames() throws Exception {
        signIn("asha", "9800000002");
        Activity report = tap(tap(home(), "First Game"), R.id.sloat_1st_game_report);
        ListView list = (ListView) report.findViewById(R.id.list_chip);
        assertEquals(1, list.getCount());
        // The leading 1 is not in the GameReport reply, so the row's adapter adds it before the
        // board, date and status cells.
        assertEquals("1|B19|2026-12-05|2026-12-31|Running", row(list, 0));
    }
}
