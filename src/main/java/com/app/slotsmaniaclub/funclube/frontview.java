/*
 * Launcher home screen whose six click handlers each start one screen: first game, chip game,
 * coming game, slots pin master, e-wallet and pin master dashboard.
 */
package com.app.slotsmaniaclub.funclube;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.ewallet.NewWalletMain;
import com.app.slotsmaniaclub.funclubeHolidays.PinMasterDashBord;
import com.app.slotsmaniaclub.slotsPinMaster.SloatPinMasterMain;
import com.app.slotsmaniaclub.slotsgame.ComingGame;
import com.app.slotsmaniaclub.slotsgame.FirstGameMaster;

// Home menu: each button (android:onClick in activity_frontview) opens one screen
public class frontview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frontview);
    }

    /**
     * Each handler must stay public, return void and take a View, since the layout names it in
     * android:onClick and a renamed one fails only when tapped.
     */
    public void firstGame(View view) {
        startActivity(new Intent(this, FirstGameMaster.class));
    }

    public void chipGame(View view) {
        startActivity(new Intent(this, Next2Game.class));
    }

    public void comingGame(View view) {
        startActivity(new Intent(this, ComingGame.class));
    }

    public void slotsPinMaster(View view) {
        startActivity(new Intent(this, SloatPinMasterMain.class));
    }

    public void eWallet(View view) {
        startActivity(new Intent(this, NewWalletMain.class));
    }

    public void pinMasterDashBord(View view) {
        startActivity(new Intent(this, PinMasterDashBord.class));
    }
}
