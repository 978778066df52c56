/*
 * Single-entry wallet menu: tapping the wallet_details image starts FranchiseEwallet with an
 * explicit Intent carrying no extras, leaving this screen on the back stack.
 */
package com.app.slotsmaniaclub.funclubeHolidays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.franchies.FranchiseEwallet;

public class NewWalletMaster extends AppCompatActivity {
    ImageView wallet_details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wallet_master);

        // The lookup must precede setOnClickListener; a missing id in the layout would make that
        // call throw a NullPointerException.
        wallet_details = (ImageView)findViewById(R.id.wallet_details);
        wallet_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewWalletMaster.this,FranchiseEwallet.class);
                startActivity(i);
            }
        });
    }
}
