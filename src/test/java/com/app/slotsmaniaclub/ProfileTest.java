/*
 * Checks the profile screens against ClubServer. It covers loading a member's profile into
 * EditProfile, saving edits and reading them back, field validation, a save with the server
 * stopped, and a reply that is not profile XML. Saved edits live only in the server's memory,
 * which Screens rebuilds before each test.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.app.slotsmaniaclub.profile.EditProfile;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends Screens {

    static EditText field(Activity edit, int id) {
        return (EditText) edit.findViewById(id);
    }

    @Test
    public void profileIsShownEditedAndShownAgain() throws Exception {
        Activity profile = tap(tap(home(), "Franchise Pin Master"), R.id.profile_master);
        Activity edit = tap(profile, "Edit Profile");
        assertEquals("Ravi Kumar", text(edit, R.id.et_name));
        assertEquals("ravi@club.example", text(edit, R.id.et_email));
        assertEquals("Pune", text(edit, R.id.tv_address));
        assertEquals("SBIN0000123", text(edit, R.id.tv_IFC));

        // Spaces, & and # must survive the trip. The server splits commands on spaces and turns
        // dashes back into spaces in text fields, and it splits its query on &, so these values
        // only come back intact if the app encodes them.
        field(edit, R.id.et_name).setText("Ravi K Sharma");
        field(edit, R.id.tv_BranchCity).setText("Pimpri Chinchwad");
        field(edit, R.id.tv_address).setText("Flat 4 & 5, Lane #2");
        edit.findViewById(R.id.submitEdit1).performClick();
        idle();
        // The server's reply names the signed-in login.
        assertEquals("Profile of ravi updated", dialogMessage());
        pressOk();
        assertTrue(edit.isFinishing());

        // Pressing OK finished the form and started the next screen. Opening it and Edit Profile
        // again reloads the profile from the server's updated record.
        Activity again = tap(opened(edit), "Edit Profile");
        assertEquals("Ravi K Sharma", text(again, R.id.et_name));
        assertEquals("Pimpri Chinchwad", text(again, R.id.tv_BranchCity));
        assertEquals("Flat 4 & 5, Lane #2", text(again, R.id.tv_address));
    }

    @Test
    public void emptyFieldsAndBadEmailGetTheirErrors() {
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        field(edit, R.id.et_name).setText("");
        // A malformed email gets the same error text as an empty one, and an IFSC of a lone space
        // counts as empty.
        field(edit, R.id.et_email).setText("ravi.club.example");
        field(edit, R.id.tv_IFC).setText(" ");
        edit.findViewById(R.id.submitEdit1).performClick();
        idle();
        assertEquals("Please enter Name", field(edit, R.id.et_name).getError());
        assertEquals("Please enter Email", field(edit, R.id.et_email).getError());
        assertEquals("Please enter IFSC", field(edit, R.id.tv_IFC).getError());
        // Mobile keeps the value loaded from the server, so it passes.
        assertNull(field(edit, R.id.et_mobile).getError());
        // The latest dialog is a ProgressDialog rather than a reply alert, so no save answer was
        // shown.
        assertTrue(dialog() instanceof ProgressDialog);
    }

    @Test
    public void aSaveThatGetsNoAnswerSaysSoAndStaysOnTheForm() {
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        // The server is stopped after the profile has loaded, so only the save goes unanswered.
        server.stop(0);
        edit.findViewById(R.id.submitEdit1).performClick();
        idle();
        assertEquals("Profile not saved, please try again", dialogMessage());
        pressOk();
        assertFalse(edit.isFinishing());
    }

    @Test
    public void profileReplyThatIsNotXmlIsShownInTheProfileDialog() {
        // This login and mobile pair matches no seeded member, so the server answers with the
        // plain text Unknown member instead of profile XML.
        signIn("bob", "9800000009");
        Robolectric.buildActivity(EditProfile.class).setup();
        assertEquals("Profile", dialogTitle());
        assertEquals("Unknown member", dialogMessage());
    }
}
