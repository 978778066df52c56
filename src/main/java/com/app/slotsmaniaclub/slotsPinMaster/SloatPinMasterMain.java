/*
 * Serves as a menu screen for pins: each of four buttons, looked up from the
 * activity_sloat_pin_master_main layout, starts its own activity with a plain Intent carrying no
 * extras. The screen keeps no state of its own and stays on the back stack, so returning from any
 * target screen lands here again.
 */
package com.app.slotsmaniaclub.slotsPinMaster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.pinmaster.PinTransferReport;

public class SloatPinMasterMain extends AppCompatActivity{
    Button btn_transfer_report,btn_pin_transfer,btn_pin_generation,btn_pin_report;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sloat_pin_master_main);
        // The layout id is spelled btn_pin_genration, so a rename in the layout must be matched
        // here, or findViewById returns null and setOnClickListener below fails.
        btn_pin_generation = (Button)findViewById(R.id.btn_pin_genration);
        btn_pin_report = (Button)findViewById(R.id.btn_pin_report);
        btn_pin_transfer = (Button)findViewById(R.id.btn_pin_transfer);
        btn_transfer_report = (Button)findViewById(R.id.btn_transfer_report);
    //transfer report
        btn_transfer_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen comes from the pinmaster package, unlike the other three
                // targets, which sit beside this class.
                Intent i = new Intent(SloatPinMasterMain.this, PinTransferReport.class);
                startActivity(i);
            }
        });
    //pin generation
        btn_pin_generation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SloatPinMasterMain.this, SMPinGeneration.class);
                startActivity(i);
            }
        });
    //pin report
        btn_pin_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SloatPinMasterMain.this, SmPinReport.class);
                startActivity(i);
            }
        });

        btn_pin_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SloatPinMasterMain.this, SMPinTransfer.class);
                startActivity(i);
            }
        });
    }

}
