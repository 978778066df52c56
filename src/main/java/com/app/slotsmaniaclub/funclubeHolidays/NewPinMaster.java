/*
 * Menu screen that opens the four franchise PIN screens: each TextView from the layout gets a
 * click listener that starts its own activity with an explicit Intent. Nothing is finished on
 * navigation, so Back returns here from each target.
 */
package com.app.slotsmaniaclub.funclubeHolidays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.franchies.FCPinDetails;
import com.app.slotsmaniaclub.franchies.FCPinGeneration;
import com.app.slotsmaniaclub.franchies.FCPinRequest;
import com.app.slotsmaniaclub.franchies.FCPinTransfer;

public class NewPinMaster extends AppCompatActivity {
    TextView tv_pin_details,tv_pin_transfer,tv_pin_generation,tv_pin_request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_master);

        // All four views must exist in activity_new_pin_master, or the listener setup below fails
        // with a NullPointerException on a null view.
        tv_pin_details = (TextView)findViewById(R.id.tv_pin_details);
        tv_pin_transfer= (TextView)findViewById(R.id.tv_pin_transfer);
        tv_pin_generation = (TextView)findViewById(R.id.tv_pin_generation);
        tv_pin_request = (TextView)findViewById(R.id.tv_pin_request);

        //Pin Details
        tv_pin_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intents carry no extras, so nothing from this screen reaches the target
                // activity; the same pattern repeats for transfer, generation and request.
                Intent i = new Intent(NewPinMaster.this,FCPinDetails.class);
                startActivity(i);
            }
        });
        //Pin Transfer
        tv_pin_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewPinMaster.this,FCPinTransfer.class);
                startActivity(i);
            }
        });
        //Pin Generation
        tv_pin_generation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Generation and request are separate screens, each reached only through its own
                // TextView here.
                Intent i = new Intent(NewPinMaster.this,FCPinGeneration.class);
                startActivity(i);
            }
        });
        //Pin Request
        tv_pin_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewPinMaster.this,FCPinRequest.class);
                startActivity(i);
            }
        });
    }
}
