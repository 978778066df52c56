/*
 * Opened from the slots pin master menu; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.slotsPinMaster;

import android.support.v7.app.AppCompatActivity;

public class SMPinGeneration extends AppCompatActivity {
}
