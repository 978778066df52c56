/*
 * Checks the support form: branch choice, the required message and franchise ID, the confirm
 * dialog, and the server's reply or the lack of one. choose() and submit() idle after each step,
 * so the spinner's selection listener and the click's posted work have run before anything is
 * asserted.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.slotsmaniaclub.funclubeHolidays.FunSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SupportTest extends Screens {

    static void choose(Activity support, int branch) {
        ((Spinner) support.findViewById(R.id.select_branch)).setSelection(branch);
        idle();
    }

    static void submit(Activity support, String message, String franchiseId) {
        ((EditText) support.findViewById(R.id.et_massagebox)).setText(message);
        ((EditText) support.findViewById(R.id.franchise_id)).setText(franchiseId);
        support.findViewById(R.id.submit_btn).performClick();
        idle();
    }

    @Test
    public void supportRequestIsConfirmedSentAndAnswered() throws Exception {
        signIn("asha", "9800000002");
        Activity support = tap(tap(home(), "Franchise Pin Master"), R.id.fc_footer_support);
        // Position 2 is the branch that shows and needs a franchise ID.
        choose(support, 2);
        submit(support, "pin not received", "FC243661");
        assertEquals("Are you sure want to submit", dialogTitle());
        pressOk();
        // The server counts every stored support request and echoes the branch word. The 1 means
        // the seed held no support requests before this one.
        assertEquals("Support request No. 1 sent to Franchise", dialogMessage());
        pressOk();
        assertTrue(support.isFinishing());
    }

    @Test
    public void supportChecksBranchMessageAndFranchiseIdAndSaysWhenNotSent() {
        FunSupport support = Robolectric.buildActivity(FunSupport.class).setup().get();
        EditText franchiseId = (EditText) support.findViewById(R.id.franchise_id);
        EditText message = (EditText) support.findViewById(R.id.et_massagebox);

        submit(support, "", "");
        assertEquals("Please Select Branch", ShadowToast.getTextOfLatestToast());
        assertEquals("Please fill Massage Box", message.getError());
        // Failed checks open no confirm dialog.
        assertNull(dialog());

        choose(support, 2);
        assertEquals(View.VISIBLE, franchiseId.getVisibility());
        submit(support, "help", "");
        assertEquals("Please Enter Franchise ID", franchiseId.getError());
        assertNull(dialog());

        // Position 1 hides the franchise ID and no longer requires it.
        choose(support, 1);
        assertEquals(View.GONE, franchiseId.getVisibility());
        submit(support, "help", "");
        assertEquals("Are you sure want to submit", dialogTitle());

        // The server is stopped between the confirm and OK, so only the send fails.
        server.stop(0);
        pressOk();
        assertEquals("Support request not sent, please try again", dialogMessage());
        pressOk();
        // OK on the failure alert keeps the form open for another try.
        assertFalse(support.isFinishing());
    }
}
