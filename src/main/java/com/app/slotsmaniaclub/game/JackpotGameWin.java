/*
 * Opened from the first game's winner tile; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.game;

import android.support.v7.app.AppCompatActivity;

public class JackpotGameWin extends AppCompatActivity {
}
