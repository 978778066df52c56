/*
 * Opened from the slots pin master's transfer report button; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.pinmaster;

import android.support.v7.app.AppCompatActivity;

public class PinTransferReport extends AppCompatActivity {
}
