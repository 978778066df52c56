/*
 * Checks text input: not empty after trimming, and email against Android's address pattern; null
 * fails both checks.
 */
package com.app.slotsmaniaclub.funclube;

import android.util.Patterns;

public class Validate {

    public boolean isNotEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }

    public boolean isValidEmail(String email) {
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
