/*
 * Opened from the franchise pin menu; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.franchies;

import android.support.v7.app.AppCompatActivity;

public class FCPinTransfer extends AppCompatActivity {
}
