/*
 * Wallet menu screen: it inflates its layout, then binds two text views so that tapping the
 * balance entry opens EwalletActivitys and tapping the payment entry opens
 * EwalletPaymentActivitys.
 */
package com.app.slotsmaniaclub.ewallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;

public class NewWalletMain extends AppCompatActivity {
    TextView tv_wallate_balance;
    TextView tv_wallate_payment;
    TextView tv_wallate_game;
    TextView tv_referral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wallet_main);
        // Both lookups must find their ids in activity_new_wallet_main, because a missing id
        // leaves the field null and the setOnClickListener calls below would then throw.
        tv_wallate_balance=(TextView)findViewById(R.id.e_wallet_balance) ;
        tv_wallate_payment=(TextView)findViewById(R.id.e_wallet_payment) ;

        tv_wallate_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(), EwalletActivitys.class);
                startActivity(i);
            }
        });

        tv_wallate_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(), EwalletPaymentActivitys.class);
                startActivity(i);
            }
        });


    }
}
