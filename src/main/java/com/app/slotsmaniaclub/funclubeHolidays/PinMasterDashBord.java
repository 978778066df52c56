/*
 * Dashboard hub that turns each image in its layout into a navigation button. onCreate looks up
 * the tiles (PIN master, e-wallet, profile, bank detail) and footer icons (home, profile, support,
 * news, about), giving each a listener that starts one activity with an explicit Intent and no
 * extras. Several entries share a target: the profile tile, the bank detail tile and the footer
 * profile icon all open ProfileActivity. Nothing is finished on navigation, so each target returns
 * here on Back.
 */
package com.app.slotsmaniaclub.funclubeHolidays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.AboutUs;
import com.app.slotsmaniaclub.funclube.frontview;
import com.app.slotsmaniaclub.newsupdate.NewsUpdateActivity;
import com.app.slotsmaniaclub.profile.ProfileActivity;

public class PinMasterDashBord extends AppCompatActivity {
    /**
     * Views are held as fields but only used inside onCreate to attach listeners.
     */
    ImageView imgpinmaster, imgprofile, imgpinwallet, imgbank, fc_footer_home, edit_home_profile, fc_footer_support, fc_footer_update, fc_footer_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_master_dash_bord);

        // Each view must be looked up before its listener is set; a missing id would make
        // setOnClickListener throw a NullPointerException.
        imgpinmaster = (ImageView) findViewById(R.id.pin_master);
        imgprofile = (ImageView) findViewById(R.id.profile_master);
        imgbank = (ImageView) findViewById(R.id.bank_detail);

        // Looking up pin_master again yields the same view, so the listener below goes on the tile
        // found above.
        imgpinmaster = (ImageView) findViewById(R.id.pin_master);
        imgpinmaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to the PIN submenu, which in turn fans out to the four franchise PIN
                // screens.
                Intent i = new Intent(PinMasterDashBord.this,NewPinMaster.class);
                startActivity(i);
            }
        });
        imgpinwallet = (ImageView) findViewById(R.id.e_wallet);
        imgpinwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the wallet submenu rather than straight to the e-wallet screen.
                Intent i = new Intent(PinMasterDashBord.this,NewWalletMaster.class);
                startActivity(i);
            }
        });
        //Dashbord Home Menu
        fc_footer_home = (ImageView) findViewById(R.id.fc_footer_home);
        fc_footer_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens frontview with a plain intent; this dashboard stays beneath it.
                Intent intent = new Intent(PinMasterDashBord.this, frontview.class);
                startActivity(intent);

            }
        });
        //Dashbord Edit Profile
        edit_home_profile = (ImageView) findViewById(R.id.fc_footer_home_profile);
        edit_home_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMasterDashBord.this, ProfileActivity.class);
                startActivity(intent);

            }
        });
        //Dashbord Support
        fc_footer_support = (ImageView) findViewById(R.id.fc_footer_support);
        fc_footer_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support footer opens the support form, which sends the request and closes
                // itself only after a successful reply.
                Intent intent = new Intent(PinMasterDashBord.this, FunSupport.class);
                startActivity(intent);
            }
        });
        // Dashbord News Update
        fc_footer_update = (ImageView) findViewById(R.id.fc_footer_update);
        fc_footer_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMasterDashBord.this, NewsUpdateActivity.class);
                startActivity(intent);
            }
        });
        // Dashbord About US
        fc_footer_about = (ImageView) findViewById(R.id.fc_footer_about);
        fc_footer_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMasterDashBord.this, AboutUs.class);
                startActivity(intent);
            }
        });

        imgprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinMasterDashBord.this, ProfileActivity.class);
                startActivity(intent);
            }
        });
        imgbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank detail tile opens ProfileActivity, the same target as the profile tile
                // and the footer profile icon.
                Intent intent = new Intent(PinMasterDashBord.this, ProfileActivity.class);
                startActivity(intent);
            }
        });
    }
}
