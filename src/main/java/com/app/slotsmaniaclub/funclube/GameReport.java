/*
 * Opened from the first game's status tile; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.funclube;

import android.support.v7.app.AppCompatActivity;

public class GameReport extends AppCompatActivity {
}
