/*
 * Robolectric tests of the chip game screen. play taps a box, enters an amount in the dialog that
 * opens, submits it and returns that dialog. The tests check the balance after a play and its row
 * in the play report, the confirmation text for each of the fifteen boxes, the refusal of an empty
 * or too large amount, and that a stored name with a space still loads the game.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.app.slotsmaniaclub.funclube.Next2Game;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChipGameTest extends Screens {

    /** Taps a box and asks for chips on it; returns the dialog that asked. */
    static Dialog play(Activity game, int box, String chips) {
        // The tap must open the chip dialog that the next lines fill in and submit.
        game.findViewById(box).performClick();
        Dialog ask = dialog();
        ((EditText) ask.findViewById(R.id.et_chip_no)).setText(chips);
        ask.findViewById(R.id.btn_submit_chip).performClick();
        idle();
        return ask;
    }

    @Test
    public void playedChipsLeaveTheBalanceAndShowInThePlayReport() throws Exception {
        signIn("asha", "9800000002");
        Activity game = tap(home(), "Chip Game");
        // Figures expected for this member before playing: win result 7, 80 chips available and 15
        // earned.
        assertEquals("7", text(game, R.id.get_win_result));
        assertEquals("80", text(game, R.id.available_chip));
        assertEquals("15", text(game, R.id.earn_chip));

        play(game, R.id.book_4, "30");
        // 80 available minus the 30 played leaves 50, which the reloaded screen shows too.
        assertEquals("30 chips placed on box 4, 50 chips left", dialogMessage());
        pressOk();
        // Main-looper time moves six seconds on, after which the game screen is finishing and a
        // new one has been opened in its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(game.isFinishing());
        Activity reloaded = opened(game);
        assertEquals("50", text(reloaded, R.id.available_chip));

        ListView report = (ListView) tap(reloaded, "Play Report").findViewById(R.id.list_chip);
        assertEquals(1, report.getCount());
        // The report row reads serial 1, box 4, today's date, 30 chips and Pending.
        assertEquals("1|4|" + LocalDate.now() + "|30|Pending", row(report, 0));
    }

    @Test
    public void everyBoxPlaysItsOwnNumberAndEmptyOrTooManyChipsAreRefused() {
        Next2Game game = Robolectric.buildActivity(Next2Game.class).setup().get();
        int[] boxes = {R.id.book_1, R.id.book_2, R.id.book_3, R.id.book_4, R.id.book_5, R.id.book_6, R.id.book_7,
                R.id.book_8, R.id.book_9, R.id.book_10, R.id.book_11, R.id.book_12, R.id.book_13, R.id.book_14, R.id.book_15};
        for (int i = 0; i < boxes.length; i++) {
            play(game, boxes[i], "1");
            // Each play takes one chip from 500, so box 1 leaves 499 and box 15 leaves 485, which
            // is 499 - i.
            assertEquals("1 chips placed on box " + (i + 1) + ", " + (499 - i) + " chips left", dialogMessage());
        }

        // An empty amount sets an error on the field and keeps the same dialog open instead of
        // placing anything.
        Dialog ask = play(game, R.id.book_2, "");
        assertEquals("Please Enter Chip", ((EditText) ask.findViewById(R.id.et_chip_no)).getError());
        assertSame(ask, dialog());

        play(game, R.id.book_2, "900");
        // 900 is more than the 485 left after fifteen plays, so the play is refused with the count
        // available.
        assertEquals("Not enough chips: 485 available", dialogMessage());
    }

    @Test
    public void aNameWithASpaceStillOpensTheGame() {
        // The name holds a space, which must not stop the game from loading its figures.
        signIn("ravi kumar", "9800000001");
        Next2Game game = Robolectric.buildActivity(Next2Game.class).setup().get();
        assertEquals("7", text(game, R.id.get_win_result));
    }
}
