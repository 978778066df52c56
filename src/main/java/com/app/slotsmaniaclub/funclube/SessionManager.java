/*
 * Opens the private AllegianceGroup preferences, the same store ReportList reads the member's
 * mobile and name from.
 */
package com.app.slotsmaniaclub.funclube;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    SharedPreferences pref;

    // The signed-in member lives in "AllegianceGroup", written by the sign-in
    public SessionManager(Context context) {
        pref = context.getSharedPreferences("AllegianceGroup", Context.MODE_PRIVATE);
    }
}
