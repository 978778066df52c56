/*
 * Shows the activity_coming_game layout as a static screen, with no data loading or click
 * handling.
 */
package com.app.slotsmaniaclub.slotsgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.slotsmaniaclub.R;

public class ComingGame extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_game);
    }
}
